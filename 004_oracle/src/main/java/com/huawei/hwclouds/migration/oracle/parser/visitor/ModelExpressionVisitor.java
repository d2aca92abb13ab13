/*
 * Converts a model_expression node into a ModelExpression holding only its unary expression, and
 * rejects a trailing model expression element by throwing ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * model_expression :
 * unary_expression modelExpressionElement?
 * ;
 * <p>
 * modelExpressionElement:(不支持)
 */
public class ModelExpressionVisitor extends AbstractVisitor<ModelExpression> {
    private ModelExpression modelExpression = new ModelExpression();

    @Override
    protected ModelExpression defaultResult() {
        return modelExpression;
    }

    @Override
    public ModelExpression visitModelExpression(OracleParser.ModelExpressionContext ctx) {
        // The unary part is parsed before the check below, but when the exception is thrown the
        // caller receives no result, so the partly filled object is never returned.
        modelExpression.setUnaryExpression(new UnaryExpressionVisitor().visit(ctx.unaryExpression()));
        //不支持
        if (ctx.modelExpressionElement() != null) {
            throw new ParserRuntimeException("modelExpressionElement not support");
        }
        return defaultResult();
    }
}
