/*
 * Builds a FuncArg for one function parameter declaration. It stores the optional argument-class
 * words before and after the parameter name, the optional name itself, and the parameter type
 * through FuncTypeVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncArg;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncArgVisitor extends AbstractVisitor<FuncArg> {
    private FuncArg funcArg = new FuncArg();

    @Override
    protected FuncArg defaultResult() {
        return funcArg;
    }

    @Override
    public FuncArg visitFuncArg(PostgreSQLParser.FuncArgContext ctx) {
        if (ctx.fArgClass != null) {
            String value = "";
            // The text of each child is followed by one space, so two children a and b give "a b
            // ", always with a trailing space.
            for (int i = 0; i < ctx.fArgClass.getChildCount(); i++) {
                value += (ctx.fArgClass.getChild(i).getText() + " ");
            }
            funcArg.setFArgClass(value);

        }
        if (ctx.paramName() != null) {
            funcArg.setParamName(ctx.paramName().getText());
        }
        if (ctx.sArgClass != null) {
            String value = "";
            for (int i = 0; i < ctx.sArgClass.getChildCount(); i++) {
                value += (ctx.sArgClass.getChild(i).getText() + " ");
            }
            funcArg.setSArgClass(value);
        }
        // funcType is visited unconditionally, so every parameter is expected to carry a type.
        funcArg.setFuncType(new FuncTypeVisitor().visit(ctx.funcType()));
        return defaultResult();
    }
}
