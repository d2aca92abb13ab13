/*
 * Converts one set-operation tail of a query. It stores the operator keyword text and the optional
 * ALL or DISTINCT text. The right-hand operand goes to a fresh SelectNoParensVisitor or
 * SelectWithParensVisitor, depending on its form.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SelectStmtWithContact;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SelectStmtWithContactVisitor
 *
 */
public class SelectStmtWithContactVisitor extends AbstractVisitor<SelectStmtWithContact> {
    private final SelectStmtWithContact selectStmtWithContact = new SelectStmtWithContact();

    @Override
    protected SelectStmtWithContact defaultResult() {
        return selectStmtWithContact;
    }

    @Override
    public SelectStmtWithContact visitSelectStmtWithContact(PostgreSQLParser.SelectStmtWithContactContext ctx) {
        // The operator is read with no null check, so the rule must contain it; its text keeps
        // source case, so "union" stays "union".
        selectStmtWithContact.setUnionOrExcept(ctx.unionOrExcept().getText());
        if (ctx.allOrDistinct() != null) {
            selectStmtWithContact.setAllOrDistinct(ctx.allOrDistinct().getText());
        }
        if (ctx.selectNoParens() != null) {
            selectStmtWithContact.setSelectNoParens(new SelectNoParensVisitor().visit(ctx.selectNoParens()));
        }
        if (ctx.selectWithParens() != null) {
            selectStmtWithContact.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
        }
        return defaultResult();
    }
}
