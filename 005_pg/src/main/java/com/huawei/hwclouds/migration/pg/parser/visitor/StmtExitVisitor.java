/*
 * Builds a StmtExit node from an exit-statement context. It stores the exit type and the optional
 * label as text, plus an optional condition.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtExit;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtExitVisitor extends AbstractVisitor<StmtExit> {

    private final StmtExit stmtExit = new StmtExit();

    @Override
    protected StmtExit defaultResult() {
        return stmtExit;
    }

    @Override
    public StmtExit visitStmtExit(PostgreSQLParser.StmtExitContext ctx) {
        stmtExit.setExitType(ctx.exitType().getText());
        if (ctx.anyIdentifier() != null) {
            stmtExit.setAnyIdentifier(ctx.anyIdentifier().getText());
        }
        if (ctx.optExitcond() != null) {
            // A NOT FOUND condition is recorded only as the notFound flag. Any other condition is
            // parsed from the expression up to the semicolon by SqlExpressionVisitor, so a single
            // visit sets one or the other, not both.
            if (ctx.optExitcond().NOT() != null && ctx.optExitcond().FOUND() != null) {
                stmtExit.setNotFound(true);
            } else {
                stmtExit.setOptExitCond(new SqlExpressionVisitor()
                        .visit(ctx.optExitcond().exprUntilSemi().sqlExpression()));
            }
        }
        return defaultResult();
    }
}
