/*
 * Builds a FuncTable for a function used as a table source. It holds either a windowless function
 * expression, with an optional WITH ORDINALITY flag, or a function application stored in a
 * separate field.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncTable;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncTableVisitor extends AbstractVisitor<FuncTable> {
    private final FuncTable funcTable = new FuncTable();

    @Override
    protected FuncTable defaultResult() {
        return funcTable;
    }

    @Override
    public FuncTable visitFuncTable(PostgreSQLParser.FuncTableContext ctx) {
        if (ctx.funcExprWindowless() != null) {
            funcTable.setFuncExprWindowless(new FuncExprWindowlessVisitor().visit(ctx.funcExprWindowless()));
            // The flag is set only when both WITH and ORDINALITY are present, and only in the
            // windowless branch; otherwise setWithOrdinality is never called.
            if (ctx.WITH() != null && ctx.ORDINALITY() != null) {
                funcTable.setWithOrdinality(true);
            }
        } else if (ctx.funcApplication() != null) {
            funcTable.setFuncApplicationTable(new FuncApplicationVisitor().visit(ctx.funcApplication()));
        }

        return defaultResult();
    }
}
