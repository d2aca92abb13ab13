/*
 * Builds a StmtPerform node from a PERFORM statement context, holding either a SQL expression or a
 * plain expression.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtPerform;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtPerformVisitor extends AbstractVisitor<StmtPerform> {

    private final StmtPerform result = new StmtPerform();

    @Override
    protected StmtPerform defaultResult() {
        return result;
    }

    @Override
    public StmtPerform visitStmtPerform(PostgreSQLParser.StmtPerformContext ctx) {
        // The SQL expression is preferred, and the plain expression is converted only when it is
        // absent, so at most one field is set.
        if (ctx.sqlExpression() != null) {
            result.setSqlExpression(new SqlExpressionVisitor().visit(ctx.sqlExpression()));
        } else if (ctx.expression() != null) {
            result.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }
}
