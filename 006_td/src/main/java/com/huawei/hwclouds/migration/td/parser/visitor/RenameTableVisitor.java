/*
 * Records a rename of a table as its old name, its new name and the connecting keyword, keeping TO
 * or AS exactly as written.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.RenameTable;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class RenameTableVisitor extends AbstractVisitor<RenameTable> {

    private RenameTable renameTable;

    public RenameTableVisitor() {
        this.renameTable = new RenameTable();
    }

    @Override
    protected RenameTable defaultResult() {
        return renameTable;
    }

    @Override
    public RenameTable visitRenameTable(TeradataParser.RenameTableContext ctx) {
        renameTable.setOldName(ctx.oldName.getText());
        renameTable.setNewName(ctx.newName.getText());
        // TO is checked first. If it is absent, AS is read without a null check.
        if (ctx.TO() != null) {
            renameTable.setPreposition(ctx.TO().getText());
        } else {
            renameTable.setPreposition(ctx.AS().getText());
        }
        return defaultResult();
    }
}
