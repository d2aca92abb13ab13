/*
 * Builds a CursorName holding either a general element or a bind variable, each parsed by its own
 * new visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CursorName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * cursorName : generalElement | bindVariable;
 */
public class CursorNameVisitor extends AbstractVisitor<CursorName> {
    private CursorName cursorName = new CursorName();

    @Override
    protected CursorName defaultResult() {
        return cursorName;
    }


    @Override
    public CursorName visitCursorName(OracleParser.CursorNameContext ctx) {
        // The general element is tested first; otherwise the grammar above leaves a bind variable,
        // which is read unchecked.
        if (ctx.generalElement() != null) {
            cursorName.setGeneralElement(new GeneralElementVisitor().visit(ctx.generalElement()));
        } else {
            cursorName.setBindVariable(new BindVariableVisitor().visit(ctx.bindVariable()));
        }
        return defaultResult();
    }
}
