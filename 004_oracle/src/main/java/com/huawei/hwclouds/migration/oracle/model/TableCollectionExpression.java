/*
 * Holds a table collection expression as a keyword string in tableOrThe, a subquery or an
 * expression as its source, and an outer join sign string.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableCollectionExpression
 */
public class TableCollectionExpression implements SqlNode {
    private String tableOrThe;

    /**
     * The subquery and expression slots are independent; if both are set, the class gives neither
     * priority, and readers must decide which one to use.
     */
    private SubQuery subQuery;

    private Expression expression;

    /**
     * Kept as raw text; null means no sign was stored.
     */
    private String outerJoinSign;

    public String getTableOrThe() {
        return tableOrThe;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getOuterJoinSign() {
        return outerJoinSign;
    }

    public void setTableOrThe(String tableOrThe) {
        this.tableOrThe = tableOrThe;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setOuterJoinSign(String outerJoinSign) {
        this.outerJoinSign = outerJoinSign;
    }
}
