/*
 * Builds a FuncOptItem for one function option. The option can be a LANGUAGE value, a common
 * option flattened to text, a body from PlsqlBodyVisitor, an AS definition string, an object-file
 * and link-symbol pair, or an SQL body from FunctionSqlBodyVisitor. The branches are tried in that
 * order and only the first match is stored.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncOptItem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncOptItemVisitor extends AbstractVisitor<FuncOptItem> {
    private final FuncOptItem funcOptItem = new FuncOptItem();

    @Override
    protected FuncOptItem defaultResult() {
        return funcOptItem;
    }

    @Override
    public FuncOptItem visitCreatefuncOptItem(PostgreSQLParser.CreatefuncOptItemContext ctx) {
        if (ctx.LANGUAGE() != null) {
            funcOptItem.setLanguage(ctx.nonreservedwordOrSconst().getText());
        } else if (ctx.commonFuncOptItem() != null) {
            // The text of each child is followed by one space, so children a and b give "a b ".
            StringBuilder value = new StringBuilder();
            for (int i = 0; i < ctx.commonFuncOptItem().getChildCount(); i++) {
                value.append(ctx.commonFuncOptItem().getChild(i).getText()).append(" ");
            }
            funcOptItem.setSimpleOpt(value.toString());
        } else if (ctx.plsqlBody() != null) {
            funcOptItem.setPlsqlBody(new PlsqlBodyVisitor().visit(ctx.plsqlBody()));
        } else if (ctx.funcAs() != null && ctx.funcAs().def != null) {
            funcOptItem.setDef(ctx.funcAs().def.getText());
        } else if (ctx.funcAs() != null && ctx.funcAs().objFile != null) {
            funcOptItem.setObjFile(ctx.funcAs().objFile.getText());
            // linKSymbol is read without a null check, so the object-file form requires a link
            // symbol to be present.
            funcOptItem.setLinKSymbol(ctx.funcAs().linKSymbol.getText());
        } else if (ctx.functionSqlBody() != null) {
            funcOptItem.setFunctionSqlBody(new FunctionSqlBodyVisitor().visit(ctx.functionSqlBody()));
        }

        return defaultResult();
    }
}
