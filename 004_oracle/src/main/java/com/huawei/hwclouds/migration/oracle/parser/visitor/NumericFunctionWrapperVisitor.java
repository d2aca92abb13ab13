/*
 * Converts a numeric function call, optionally followed by a single-column or multi-column FOR
 * loop, into a NumericFunctionWrapper. The inner NumericFunction is built here field by field from
 * the child context rather than by a separate visitor. It is then stored in the shared field
 * together with whichever loop form appears.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.MultiColumnForLoop;
import com.huawei.hwclouds.migration.oracle.model.NumericFunction;
import com.huawei.hwclouds.migration.oracle.model.NumericFunctionWrapper;
import com.huawei.hwclouds.migration.oracle.model.OverClause;
import com.huawei.hwclouds.migration.oracle.model.SingleColumnForLoop;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 *numeric_function_wrapper   :	numeric_function
 *(singleColumnForLoop
 *|multiColumnForLoop
 *)?
 */
public class NumericFunctionWrapperVisitor extends AbstractVisitor<NumericFunctionWrapper>{
    private NumericFunctionWrapper numericFunctionWrapper = new NumericFunctionWrapper();
    @Override
    protected NumericFunctionWrapper defaultResult() {
        return numericFunctionWrapper;
    }

    /**
     * numericFunctionWrapper :
     * numericFunction (singleColumnForLoop | MultiColumnForLoop)? # numericFunctionWrapper
     * ;
     * @param ctx numericFunctionWrapper上下文
     * @return 填充后的NumericFunctionWrapper
     */
    @Override
    public NumericFunctionWrapper visitNumericFunctionWrapper(OracleParser.NumericFunctionWrapperContext ctx) {
        // The name and the optional keyword are kept as raw text, and the OVER clause is optional;
        // the argument is visited without a null check, so this code relies on every numeric
        // function context having one.
        OracleParser.NumericFunctionContext numericFunctionContext = ctx.numericFunction();
        NumericFunction numericFunction = new NumericFunction();

        numericFunction.setNumericFunctionName(numericFunctionContext.numericFunctionName().getText());

        if(numericFunctionContext.numParameterKeyword()!=null){
            numericFunction.setNumParameterKeyword(numericFunctionContext.numParameterKeyword().getText());
        }
        numericFunction.setFunctionArgument(new FunctionArgumentVisitor().visit(numericFunctionContext.functionArgument()));
        if(numericFunctionContext.overClause()!=null){
            numericFunction.setOverClause(new OverClauseVisitor().visit(numericFunctionContext.overClause()));
        }

        numericFunctionWrapper.setNumericFunction(numericFunction);

        // The single-column loop is tested first, so if both were present only it would be kept,
        // and with neither both loop fields stay unset; each loop gets its own visitor because
        // those visitors keep their result in an instance field.
        if(ctx.singleColumnForLoop()!=null){
            SingleColumnForLoop singleColumnForLoop = new SingleColumnForLoopVisitor().visit(ctx.singleColumnForLoop());
            numericFunctionWrapper.setSingleColumnForLoop(singleColumnForLoop);
        }else if(ctx.multiColumnForLoop()!=null) {
            MultiColumnForLoop multiColumnForLoop = new MultiColumnForLoopVisitor().visit(ctx.multiColumnForLoop());
            numericFunctionWrapper.setMultiColumnForLoop(multiColumnForLoop);
        }

        return defaultResult();
    }
}
