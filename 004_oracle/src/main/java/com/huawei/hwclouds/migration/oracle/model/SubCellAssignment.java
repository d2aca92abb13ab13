/*
 * Holds a sub cell assignment as three optional child nodes, a condition, an expression and a
 * single-column for loop, each stored and returned by plain accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubCellAssignment
 */
public class SubCellAssignment implements SqlNode {
    /**
     * All three slots start null and are set independently, so a reader has to check each one for
     * null before use.
     */
    private Condition condition;

    private Expression expression;

    private SingleColumnForLoop singleColumnForLoop;

    public Condition getCondition() {
        return condition;
    }

    public Expression getExpression() {
        return expression;
    }

    public SingleColumnForLoop getSingleColumnForLoop() {
        return singleColumnForLoop;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setSingleColumnForLoop(SingleColumnForLoop singleColumnForLoop) {
        this.singleColumnForLoop = singleColumnForLoop;
    }
}
