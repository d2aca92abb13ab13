/*
 * Holds one operand of a subquery as either a query block or a nested SubQuery. The two slots are
 * independent, and the class does not require that exactly one be set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubQueryBasicElement
 */
public class SubQueryBasicElement implements SqlNode {
    private QueryBlock queryBlock;

    private SubQuery subQuery;

    public QueryBlock getQueryBlock() {
        return queryBlock;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public void setQueryBlock(QueryBlock queryBlock) {
        this.queryBlock = queryBlock;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }
}
