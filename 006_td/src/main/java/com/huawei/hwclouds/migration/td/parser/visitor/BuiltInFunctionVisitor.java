/*
 * Maps the forms of the built-in date and time functions onto a BuiltInFunction node. The node
 * records a function name, whether brackets were written, and an optional fractional precision
 * expression. Exactly one branch runs per call. Its choice depends on which child context the
 * parser filled. The node is created once per visitor instance.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.BuiltInFunction;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class BuiltInFunctionVisitor extends AbstractVisitor<BuiltInFunction> {
    private BuiltInFunction result = new BuiltInFunction();

    @Override
    protected BuiltInFunction defaultResult() {
        return result;
    }

    @Override
    public BuiltInFunction visitBuiltInFunction(TeradataParser.BuiltInFunctionContext ctx) {
        // Each branch sets the name; it sets brackets and precision only where that form can carry
        // them. For example, CURRENT_TIMESTAMP(3) yields name CURRENT_TIMESTAMP, brackets true and
        // precision parsed from 3.
        if (ctx.currentDateFunction() != null) {
            result.setFunctionName("CURRENT_DATE");
            result.setBrackets(ctx.currentDateFunction().LR_BRACKET() != null);
        } else if (ctx.currentTimeFunction() != null) {
            result.setFunctionName("CURRENT_TIME");
            result.setBrackets(ctx.currentTimeFunction().LR_BRACKET() != null);
            if (ctx.currentTimeFunction().fractionalPrecision != null) {
                result.setFractionalPrecision((Expression) new ExpressionVisitor().visit(ctx.currentTimeFunction().fractionalPrecision));
            }
        } else if (ctx.currentTimeStampFunction() != null) {
            result.setFunctionName("CURRENT_TIMESTAMP");
            result.setBrackets(ctx.currentTimeStampFunction().LR_BRACKET() != null);
            if (ctx.currentTimeStampFunction().fractionalPrecision != null) {
                result.setFractionalPrecision((Expression) new ExpressionVisitor().visit(ctx.currentTimeStampFunction().fractionalPrecision));
            }
        } else if (ctx.now() != null) {
            // The name keeps the source text of the NOW token rather than a fixed spelling, and
            // brackets are always recorded as present.
            result.setFunctionName(ctx.now().NOW().getText());
            result.setBrackets(true);
        } else if (ctx.date() != null) {
            result.setFunctionName("CURRENT_DATE");
        } else  if (ctx.temporalDateFunction() != null) {
            result.setFunctionName("CURRENT_DATE");
        } else if (ctx.temporalTimestampFunction() != null) {
            result.setFunctionName("CURRENT_TIMESTAMP");
            result.setBrackets(ctx.temporalTimestampFunction().LR_BRACKET() != null);
            if (ctx.temporalTimestampFunction().precision != null) {
                result.setFractionalPrecision((Expression) new ExpressionVisitor().visit(ctx.temporalTimestampFunction().precision));
            }
        } else if (ctx.time() != null) {
            result.setFunctionName("CURRENT_TIME");
        } else {
            // Any other form keeps the whole node text as its name. ANTLR getText joins tokens
            // without whitespace.
            result.setFunctionName(ctx.getText());
        }
        return  defaultResult();
    }
}
