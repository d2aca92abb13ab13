/*
 * Holds an Expression and a list of attribute strings.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class CheckTableConstraint implements SqlNode{
    private Expression expression;
    /**
     * The setter keeps the caller's list itself, not a copy, and the getter returns that same
     * list, so later changes by either side show through.
     */
    private List<String> constraintAttributeSpec;

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setConstraintAttributeSpec(List<String> constraintAttributeSpec) {
        this.constraintAttributeSpec = constraintAttributeSpec;
    }

    public Expression getExpression() {
        return expression;
    }

    public List<String> getConstraintAttributeSpec() {
        return constraintAttributeSpec;
    }
}
