/*
 * Holds a keep clause as a keyword string, an order-by clause and an over clause, each a separate
 * nullable field with plain accessors. Nothing links the keyword to the other two fields or checks
 * that the order-by clause is present.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * KeepClause
 *
 */
public class KeepClause implements SqlNode {
    private String keyword;
    private OrderByClause orderByClause;
    private OverClause overClause;

    public String getKeyword() {
        return keyword;
    }

    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    public OverClause getOverClause() {
        return overClause;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setOverClause(OverClause overClause) {
        this.overClause = overClause;
    }
}
