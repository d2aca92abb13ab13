/*
 * Builds a WhileStatement from its loop condition, converted by ExpressionVisitor, and its body
 * statements, converted by StatementListVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhileStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * WhileStatementVisitor
 *
 */
public class WhileStatementVisitor extends AbstractVisitor<WhileStatement> {
    private final WhileStatement result = new WhileStatement();

    @Override
    protected WhileStatement defaultResult() {
        return result;
    }

    @Override
    public WhileStatement visitWhileStatement(TeradataParser.WhileStatementContext ctx) {
        result.setConditionalExpression((Expression) new ExpressionVisitor().visit(ctx.conditionalExpression()));
        // The body is set only when at least one statement is present; an empty loop leaves the
        // statements field at its default.
        if (ctx.statement() != null && !ctx.statement().isEmpty()) {
            result.setStatements(new StatementListVisitor().visitStatementList(ctx.statement()));
        }
        return defaultResult();
    }
}
