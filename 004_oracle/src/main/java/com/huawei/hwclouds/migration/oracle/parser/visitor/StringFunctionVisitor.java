/*
 * Builds a StringFunction model from a string-function parse node and fills one model instance
 * that both defaultResult and the visit method return. For a named call it stores the name text,
 * the arguments built by a new FunctionArgumentVisitor and an optional parameter keyword. For TRIM
 * it builds a FunctionTrim holding the trim side, the trim character, a FROM flag and the source
 * expression, which a new ConcatenationVisitor builds.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FunctionTrim;
import com.huawei.hwclouds.migration.oracle.model.StringFunction;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class StringFunctionVisitor extends AbstractVisitor<StringFunction>{
    /**
     * This is the only result object, so visiting several nodes with one visitor writes them all
     * into the same model, and each node needs a new visitor.
     */
    StringFunction stringFunction = new StringFunction();
    @Override
    protected StringFunction defaultResult() {
        return stringFunction;
    }

    @Override
    public StringFunction visitStringFunction(OracleParser.StringFunctionContext ctx) {
        if (ctx.stringFunctionName() != null){
            stringFunction.setStringFunctionName(ctx.stringFunctionName().getText());
            stringFunction.setFunctionArgument(
                    new FunctionArgumentVisitor().visit(ctx.functionArgument()));
            if (ctx.strParameterKeyword() != null){
                stringFunction.setStrParameterKeyword(ctx.strParameterKeyword().getText());
            }
        }
        if (ctx.TRIM() != null){
            FunctionTrim functionTrim = new FunctionTrim();
            // Only the first of LEADING, TRAILING and BOTH that is present is recorded. If none is
            // present, the trim op is not set.
            if (ctx.LEADING() != null){
                functionTrim.setTrimOp("LEADING");
            }
            else if (ctx.TRAILING() != null){
                functionTrim.setTrimOp("TRAILING");
            }
            else if (ctx.BOTH() != null){
                functionTrim.setTrimOp("BOTH");
            }
            // The character is stored as the token text, so a quoted 'x' keeps its quotes.
            if (ctx.quotedString() != null){
                functionTrim.setTrimCharacter(ctx.quotedString().getText());
            }
            if (ctx.FROM() != null){
                functionTrim.setExistFrom(true);
            }
            functionTrim.setSourceString(new ConcatenationVisitor().visit(ctx.concatenation()));
            stringFunction.setFunctionTrim(functionTrim);
        }
        return defaultResult();
    }
}
