/*
 * Holds the single expression of a PIPE ROW statement, null until setExpression is called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * PIPE ROW ( expression ) statement.
 */
public class PipeRowStatement implements SqlNode {
    private Expression expression;

    public Expression getExpression() {
        return expression;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }
}
