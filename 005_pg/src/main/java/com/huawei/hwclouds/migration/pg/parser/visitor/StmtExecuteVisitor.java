/*
 * Builds a StmtExecute node from an EXECUTE statement context. Every expression becomes an
 * Expression in source order, and the IMMEDIATE and opening-parenthesis markers are recorded as
 * flags. Optional INTO and USING clauses are delegated to IntoClauseVisitor and
 * UsingClauseVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.StmtExecute;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class StmtExecuteVisitor extends AbstractVisitor<StmtExecute> {
    private final StmtExecute stmtExecute = new StmtExecute();

    @Override
    protected StmtExecute defaultResult() {
        return stmtExecute;
    }

    @Override
    public StmtExecute visitStmtExecute(PostgreSQLParser.StmtExecuteContext ctx) {
        List<Expression> expressionList = new ArrayList<>();
        ctx.expression().forEach(expressionContext -> expressionList.add(new ExpressionVisitor().visit(expressionContext)));
        stmtExecute.setExpressionList(expressionList);
        // IMMEDIATE() returns a collection here, so the flag is set only when at least one such
        // token was matched; otherwise it keeps its default.
        if (ctx.IMMEDIATE() != null && !ctx.IMMEDIATE().isEmpty()) {
            stmtExecute.setImmediate(true);
        }
        if (ctx.OPEN_PAREN() != null) {
            stmtExecute.setWithParen(true);
        }
        if (ctx.intoClause() != null) {
            stmtExecute.setIntoClause(new IntoClauseVisitor().visit(ctx.intoClause()));
        }
        if (ctx.usingClause() != null) {
            stmtExecute.setUsingClause(new UsingClauseVisitor().visit(ctx.usingClause()));
        }
        return defaultResult();
    }
}
