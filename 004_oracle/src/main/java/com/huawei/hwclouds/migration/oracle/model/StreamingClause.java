/*
 * Holds a streaming clause as a string in orderOrCluster, an expression and a parenthesised column
 * list, all stored and read through plain accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * StreamingClause
 */
public class StreamingClause implements SqlNode {
    private String orderOrCluster;

    private Expression expression;

    /**
     * The list is null until setParenColumnList is called. The setter stores the caller's list
     * itself, so later changes to that list show up here.
     */
    private SqlNodeList<Identifier> parenColumnList;

    public void setOrderOrCluster(String orderOrCluster) {
        this.orderOrCluster = orderOrCluster;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setParenColumnList(SqlNodeList<Identifier> parenColumnList) {
        this.parenColumnList = parenColumnList;
    }

    public String getOrderOrCluster() {
        return orderOrCluster;
    }

    public Expression getExpression() {
        return expression;
    }

    public SqlNodeList<Identifier> getParenColumnList() {
        return parenColumnList;
    }
}
