/*
 * Builds a PrepareAbleStmt holding the statement inside a preparable context, delegating to the
 * select, insert, update or delete visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.PrepareAbleStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class PrepareAbleStmtVisitor extends AbstractVisitor<PrepareAbleStmt> {
    private final PrepareAbleStmt result = new PrepareAbleStmt();

    @Override
    protected PrepareAbleStmt defaultResult() {
        return result;
    }

    @Override
    public PrepareAbleStmt visitPrepareAbleStmt(PostgreSQLParser.PrepareAbleStmtContext ctx) {
        // Branches are checked in order and at most one setter runs; if none of the four child
        // rules is present the node is returned with all four unset.
        if (ctx.selectStmt() != null) {
            result.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        } else if (ctx.insertStmt() != null) {
            result.setInsertStmt(new InsertStmtVisitor().visit(ctx.insertStmt()));
        } else if (ctx.updateStmt() != null) {
            result.setUpdateStmt(new UpdateStmtVisitor().visit(ctx.updateStmt()));
        } else if (ctx.deleteStmt() != null) {
            result.setDeleteStmt(new DeleteStmtVisitor().visit(ctx.deleteStmt()));
        }
        return defaultResult();
    }
}
