/*
 * SqlNode holding an offset Expression and an Identifier named row; both are null until their
 * setters run and are returned as stored.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class OffsetClause implements SqlNode {

    private Expression expression;

    private Identifier row;

    public Expression getExpression() {
        return expression;
    }

    public Identifier getRow() {
        return row;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setRow(Identifier row) {
        this.row = row;
    }
}
