/*
 * Pairs an optional column identifier with the expression passed for it. Both are plain fields
 * that stay null until their setters run.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One argument passed to OPEN of a bound cursor.
 */
public class OpenBound implements SqlNode {
    /**
     * Stays null when only the expression is set.
     */
    private String colId;
    private Expression expression;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public String getColId() {
        return colId;
    }

    public Expression getExpression() {
        return expression;
    }
}
