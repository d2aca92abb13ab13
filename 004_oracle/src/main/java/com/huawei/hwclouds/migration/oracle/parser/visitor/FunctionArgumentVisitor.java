/*
 * Visits each argument of a function call in order and stores the resulting list on a
 * FunctionArgument, which is either created by the visitor or supplied by the caller.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class FunctionArgumentVisitor extends AbstractVisitor<FunctionArgument> {
    private FunctionArgument functionArgument;

    {
        functionArgument = new FunctionArgument();
    }

    @Override
    protected FunctionArgument defaultResult() {
        return functionArgument;
    }

    public FunctionArgumentVisitor() {
    }

    /**
     * The instance initializer runs before this body, so the default object is created and then
     * replaced by the caller's, whose argument list is overwritten on visit.
     */
    public FunctionArgumentVisitor(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    @Override
    public FunctionArgument visitFunctionArgument(OracleParser.FunctionArgumentContext ctx) {
        List<Argument> argumentList = new ArrayList<>();
        for (int i = 0; i < ctx.argument().size(); i++) {
            Argument argument = new ArgumentVisitor().visit(ctx.argument(i));
            argumentList.add(argument);
        }
        functionArgument.setArgumentList(argumentList);
        return defaultResult();
    }
}
