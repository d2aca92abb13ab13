/*
 * Recursive node in which each Condition stores an ExprIsNot, a not flag, two strings and links to
 * two further Condition objects, so chains and trees of any depth can be built.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class Condition extends SqlCommentNode {
    private ExprIsNot exprIsNot;
    /**
     * Primitive boolean, so it reads false on a fresh node.
     */
    private boolean not;
    private String customCondition;
    private String conditionOperator;
    /**
     * Both links start null and nothing here bounds the depth, so code that walks preCondition and
     * postCondition recursively must stop on null.
     */
    private Condition preCondition;
    private Condition postCondition;

    public void setExprIsNot(ExprIsNot exprIsNot) {
        this.exprIsNot = exprIsNot;
    }

    public void setNot(boolean not) {
        this.not = not;
    }

    public void setCustomCondition(String customCondition) {
        this.customCondition = customCondition;
    }

    public void setConditionOperator(String conditionOperator) {
        this.conditionOperator = conditionOperator;
    }

    public void setPreCondition(Condition preCondition) {
        this.preCondition = preCondition;
    }

    public void setPostCondition(Condition postCondition) {
        this.postCondition = postCondition;
    }

    public ExprIsNot getExprIsNot() {
        return exprIsNot;
    }

    public boolean isNot() {
        return not;
    }

    public String getCustomCondition() {
        return customCondition;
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
