/*
 * Pairs a unary expression with a model expression element in one node; both references start null
 * and neither setter checks the other, so either may be set on its own or both may stay null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ModelExpression implements SqlNode{

    private UnaryExpression unaryExpression;

    private ModelExpressionElement modelExpressionElement;

    public UnaryExpression getUnaryExpression() {
        return unaryExpression;
    }

    public ModelExpressionElement getModelExpressionElement() {
        return modelExpressionElement;
    }

    public void setUnaryExpression(UnaryExpression unaryExpression) {
        this.unaryExpression = unaryExpression;
    }

    public void setModelExpressionElement(ModelExpressionElement modelExpressionElement) {
        this.modelExpressionElement = modelExpressionElement;
    }

}
