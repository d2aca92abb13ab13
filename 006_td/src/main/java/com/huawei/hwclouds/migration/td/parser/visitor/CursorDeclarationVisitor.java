/*
 * Fills a CursorDeclaration from a cursor declaration: the name, the scroll option, the cursor
 * source as either a parsed SELECT or a statement name, and the prepare string as either a literal
 * or a variable.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CursorDeclaration;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析CursorDeclarationContext节点
 */
public class CursorDeclarationVisitor extends AbstractVisitor<CursorDeclaration> {
    private final CursorDeclaration result = new CursorDeclaration();

    @Override
    protected CursorDeclaration defaultResult() {
        return this.result;
    }

    @Override
    public CursorDeclaration visitCursorDeclaration(TeradataParser.CursorDeclarationContext ctx) {
        result.setCursorName(ctx.cursorName.getText());
        // NO is tested together with SCROLL before SCROLL alone; in the other order, NO SCROLL
        // would be recorded as "SCROLL". Without SCROLL the option stays unset.
        if (ctx.NO() != null && ctx.SCROLL() != null) {
            result.setScrollOption("NO SCROLL");
        } else if (ctx.SCROLL() != null) {
            result.setScrollOption("SCROLL");
        }

        // A parsed SELECT takes precedence over a statement name, so at most one of the two is
        // set.
        if (ctx.selectStatement() != null) {
            result.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
        } else if (ctx.statementName != null) {
            result.setStatementName(ctx.statementName.getText());
        }

        // The literal string is preferred over the variable; the two fields are never both set.
        if (ctx.statementString != null) {
            result.setPrepareStatementString(ctx.statementString.getText());
        } else if (ctx.statementStringVariable != null) {
            result.setPrepareStatementStringVariable(ctx.statementStringVariable.getText());
        }

        return defaultResult();
    }
}
