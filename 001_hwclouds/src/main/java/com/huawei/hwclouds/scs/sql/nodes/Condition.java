/*
 * Holds one link of a condition chain: a predicate, an operator string, and references to a
 * preceding and a following Condition, which lets several conditions be walked in either
 * direction.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class Condition extends SqlCommentNode {
    private SqlPredicate expression;
    private String conditionOperator;
    private Condition preCondition;
    private Condition postCondition;

    public void setExpression(SqlPredicate expression) {
        this.expression = expression;
    }

    public void setConditionOperator(String conditionOperator) {
        this.conditionOperator = conditionOperator;
    }

    /**
     * Sets only this node's link; the other node's postCondition is not updated, so the caller
     * must link both sides.
     */
    public void setPreCondition(Condition preCondition) {
        this.preCondition = preCondition;
    }

    public void setPostCondition(Condition postCondition) {
        this.postCondition = postCondition;
    }

    public SqlPredicate getExpression() {
        return expression;
    }

    public String getConditionOperator() {
        return conditionOperator;
    }

    public Condition getPreCondition() {
        return preCondition;
    }

    public Condition getPostCondition() {
        return postCondition;
    }
}
