/*
 * SqlNode holding ORDER BY elements in insertion order plus a SIBLINGS flag; elements arrive one
 * at a time through addSqlOrderByElements or all at once through the setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class OrderByClause implements SqlNode {

    private SqlNodeList<OrderByElement> sqlOrderByElements;

    private boolean isSiblings;

    /**
     * Starting with an empty list lets addSqlOrderByElements work without any prior setter call.
     */
    public OrderByClause() {
        sqlOrderByElements = new SqlNodeList<OrderByElement>();
    }

    public void addSqlOrderByElements(OrderByElement orderByElement) {
        sqlOrderByElements.addNode(orderByElement);
    }

    public SqlNodeList<OrderByElement> getSqlOrderByElements() {
        return sqlOrderByElements;
    }

    public boolean isSiblings() {
        return isSiblings;
    }

    /**
     * Replaces the whole list; passing null makes later addSqlOrderByElements calls throw
     * NullPointerException.
     */
    public void setSqlOrderByElements(SqlNodeList<OrderByElement> sqlOrderByElements) {
        this.sqlOrderByElements = sqlOrderByElements;
    }

    public void setSiblings(boolean siblings) {
        isSiblings = siblings;
    }
}
