package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p> WHEN ( 条件 ) THEN 表达式
 *
 */
public class WhenClause extends SqlCommentNode {
    private Condition condition;
    private Expression thenExpression;

    @Generated
    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    @Generated
    public void setThenExpression(Expression thenExpression) {
        this.thenExpression = thenExpression;
    }

    @Generated
    public Condition getCondition() {
        return condition;
    }

    @Generated
    public Expression getThenExpression() {
        return thenExpression;
    }
}
