/*
 * Builds a RenameStmt from a rename statement context, copying keywords and names as text and
 * turning the first and optional second target element into RenameElement nodes through separate
 * RenameOldElementVisitor instances.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RenameStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class RenameStmtVisitor extends AbstractVisitor<RenameStmt>{
    private RenameStmt renameStmt = new RenameStmt();
    @Override
    protected RenameStmt defaultResult() {
        return renameStmt;
    }

    @Override
    public RenameStmt visitRenameStmt(PostgreSQLParser.RenameStmtContext ctx) {
        List<String> identifierList = new ArrayList<>();
        // Identifiers keep source order; with none matched the list is empty, never null.
        for(int i=0;i<ctx.identifier().size();i++)
        {
            identifierList.add(ctx.identifier().get(i).getText());
        }
        renameStmt.setIdentifier(identifierList);
        renameStmt.setIfExists(ctx.IF_P() != null);
        renameStmt.setFElement(new RenameOldElementVisitor().visit(ctx.fElement));
        // ON is checked before USING; if neither appears the field stays unset.
        if (ctx.ON() != null) {
            renameStmt.setOnOrUsing("ON");
        } else if (ctx.USING() != null) {
            renameStmt.setOnOrUsing("USING");
        }
        if (ctx.sElement != null) {
            renameStmt.setSElement(new RenameOldElementVisitor().visit(ctx.sElement));
        }
        // COLUMN, CONSTRAINT and ATTRIBUTE are checked in that order and only the first found is
        // stored.
        if (ctx.COLUMN() != null) {
            renameStmt.setRenameEleKeyWord("COLUMN");
        } else if (ctx.CONSTRAINT() != null) {
            renameStmt.setRenameEleKeyWord("CONSTRAINT");
        } else if (ctx.ATTRIBUTE() != null) {
            renameStmt.setRenameEleKeyWord("ATTRIBUTE");
        }
        if (ctx.oldName != null) {
            renameStmt.setOldName(ctx.oldName.getText());
        }
        // The new name comes from newName when present and otherwise from newRol, so one of the
        // two labels is read on every call.
        if (ctx.newName != null) {
            renameStmt.setNewName(ctx.newName.getText());
        } else {
            renameStmt.setNewName(ctx.newRol.getText());
        }
        if (ctx.optDropBehavior() != null) {
            renameStmt.setOptDropBehavior(ctx.optDropBehavior().getText());
        }

        return defaultResult();
    }
}
