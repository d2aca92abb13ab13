/*
 * Converts a parenthesized query. The inner part is either an unparenthesized select or another
 * parenthesized one, which a new instance of this visitor handles, so nested parentheses become
 * nested SelectWithParens nodes. Any set-operation tails are converted one per visitor and stored
 * in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SelectStmtWithContact;
import com.huawei.hwclouds.migration.pg.nodes.SelectWithParens;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 *  SelectWithParensVisitor
 *
 */
public class SelectWithParensVisitor extends AbstractVisitor<SelectWithParens> {
    private final SelectWithParens selectWithParens = new SelectWithParens();

    @Override
    protected SelectWithParens defaultResult() {
        return selectWithParens;
    }

    @Override
    public SelectWithParens visitSelectWithParens(PostgreSQLParser.SelectWithParensContext ctx) {
        if (ctx.selectNoParens() != null) {
            selectWithParens.setSelectNoParens(new SelectNoParensVisitor().visit(ctx.selectNoParens()));
        } else {
            // When there is no unparenthesized select, the nested form is taken to be present;
            // recursion goes as deep as the nesting in the parse tree.
            selectWithParens.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
        }
        if (ctx.selectStmtWithContact() != null) {
            List<SelectStmtWithContact> selectStmtWithContactList = new ArrayList<>();
            ctx.selectStmtWithContact().forEach(selectStmtWithContactContext ->
                selectStmtWithContactList.add(new SelectStmtWithContactVisitor().visit(selectStmtWithContactContext)));
            selectWithParens.setSelectStmtWithContactList(selectStmtWithContactList);
        }
        return defaultResult();
    }
}
