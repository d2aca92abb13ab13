/*
 * Syntax-tree node pairing an expression with a free-form text value; both are stored as given.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SqlObjectType implements SqlNode {
    private Expression expression;

    private String data;

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getData() {
        return data;
    }
}
