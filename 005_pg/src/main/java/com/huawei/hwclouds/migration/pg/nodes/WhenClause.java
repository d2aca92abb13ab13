/*
 * Holds one CASE branch as a condition expression and a result expression, each null until set.
 * Because the class is Serializable, Java serialization succeeds only if both Expression values it
 * holds are serializable too.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * WHEN ... THEN ... of a CASE expression.
 */
public class WhenClause implements SqlNode, Serializable {
    private Expression thenExpression;
    private Expression whenExpression;

    public void setThenExpression(Expression thenExpression) {
        this.thenExpression = thenExpression;
    }

    public void setWhenExpression(Expression whenExpression) {
        this.whenExpression = whenExpression;
    }

    public Expression getThenExpression() {
        return thenExpression;
    }

    public Expression getWhenExpression() {
        return whenExpression;
    }
}
