/*
 * Turns DROP DATABASE into a DropDbStmt. It holds the IF EXISTS flag, the database name and, when
 * a WITH option list follows, how many FORCE options that list contains.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DropDbStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class DropDbStmtVisitor extends AbstractVisitor<DropDbStmt> {
    private DropDbStmt dropDbStmt = new DropDbStmt();

    @Override
    protected DropDbStmt defaultResult() {
        return dropDbStmt;
    }

    @Override
    public DropDbStmt visitDropDbStmt(PostgreSQLParser.DropDbStmtContext ctx) {
        dropDbStmt.setIfExists(ctx.IF_P() != null);
        dropDbStmt.setName(ctx.name().getText());

        if (ctx.optionWith() != null) {
            // Only the count of FORCE tokens is kept, e.g. WITH (FORCE) stores 1. Without WITH,
            // the count is never set.
            dropDbStmt.setDropOptionListCnt(ctx.dropOptionList().FORCE().size());
        }
        return defaultResult();
    }
}
