/*
 * Converts a select statement by sending each form present, unparenthesized or parenthesized, to a
 * fresh visitor of its kind. The two checks are independent, so whichever children the parse tree
 * holds are stored, and with neither present the node stays empty.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SelectStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SelectStmtVisitor
 *
 */
public class SelectStmtVisitor extends AbstractVisitor<SelectStmt> {
    private SelectStmt selectStmt = new SelectStmt();

    @Override
    protected SelectStmt defaultResult() {
        return selectStmt;
    }

    @Override
    public SelectStmt visitSelectStmt(PostgreSQLParser.SelectStmtContext ctx) {
        if (ctx.selectNoParens() != null) {
            selectStmt.setSelectNoParens(new SelectNoParensVisitor().visit(ctx.selectNoParens()));
        }
        if (ctx.selectWithParens() != null) {
            selectStmt.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
        }
        return defaultResult();
    }
}
