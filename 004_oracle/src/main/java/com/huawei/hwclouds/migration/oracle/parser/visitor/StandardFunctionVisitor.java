/*
 * Turns a standard function call into a StandardFunction model by filling one of its four slots,
 * chosen by which child the parse node has.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.StandardFunction;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class StandardFunctionVisitor extends AbstractVisitor<StandardFunction> {

    /**
     * The result object shared by the override and defaultResult, one for each visitor instance.
     */
    StandardFunction standardFunction = new StandardFunction();

    @Override
    protected StandardFunction defaultResult() {
        return standardFunction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StandardFunction visitStandardFunction(OracleParser.StandardFunctionContext context) {
        if (context.stringFunction() != null) {
            standardFunction.setStringFunction(new StringFunctionVisitor()
                    .visit(context.stringFunction()));
        } else if (context.numericFunctionWrapper() != null){
            standardFunction.setNumericFunctionWrapper(new NumericFunctionWrapperVisitor()
                    .visit(context.numericFunctionWrapper()));
        } else if (context.otherFunction() != null) {
            standardFunction.setOtherFunction(new OtherFunctionVisitor()
                    .visit(context.otherFunction()));
        } else {
            // Reached when none of the three checks above match; the node is then read as a system
            // function.
            standardFunction.setSystemFunction(new SystemFunctionVisitor()
            .visit(context.systemFunction()));
        }
        return defaultResult();
    }
}
