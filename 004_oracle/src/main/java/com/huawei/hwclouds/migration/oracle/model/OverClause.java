/*
 * SqlNode grouping the three optional parts of an OVER clause: a QueryPartitionClause, an
 * OrderByClause and a WindowingClause, each null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class OverClause implements SqlNode {

    private QueryPartitionClause queryPartitionClause;

    /**
     * An OrderByClause made by its constructor already holds an empty element list, so a clause
     * set here can still contain zero elements.
     */
    private OrderByClause orderByClause;

    private WindowingClause windowingClause;

    public QueryPartitionClause getQueryPartitionClause() {
        return queryPartitionClause;
    }

    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    public WindowingClause getWindowingClause() {
        return windowingClause;
    }

    public void setQueryPartitionClause(QueryPartitionClause queryPartitionClause) {
        this.queryPartitionClause = queryPartitionClause;
    }

    public void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setWindowingClause(WindowingClause windowingClause) {
        this.windowingClause = windowingClause;
    }
}
