/*
 * Builds a StmtClose node from a close-statement context, storing the cursor variable exactly as
 * its source text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtClose;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtCloseVisitor extends AbstractVisitor<StmtClose> {

    private final StmtClose result = new StmtClose();

    @Override
    protected StmtClose defaultResult() {
        return result;
    }

    @Override
    public StmtClose visitStmtClose(PostgreSQLParser.StmtCloseContext ctx) {
        // cursorVariable() is read without a null check, so the grammar must always supply it
        // here.
        result.setCursorVariable(ctx.cursorVariable().getText());
        return defaultResult();
    }
}
