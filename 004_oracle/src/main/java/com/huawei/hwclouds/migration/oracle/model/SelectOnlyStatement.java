/*
 * Syntax-tree node for a query with its leading WITH factoring elements, plus the subquery that
 * follows them.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SelectOnlyStatement implements SqlNode {
    /**
     * Created empty up front, so addWithFactoringElements works without a prior setter call, and a
     * query with no WITH part yields an empty list, not null.
     */
    private SqlNodeList<FactoringElement> withFactoringElements = new SqlNodeList<>();

    private SubQuery subQuery;

    public void addWithFactoringElements(FactoringElement factoringElement) {
        this.withFactoringElements.addNode(factoringElement);
    }

    public SqlNodeList<FactoringElement> getWithFactoringElements() {
        return withFactoringElements;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    /**
     * Replaces the whole list; passing null makes a later addWithFactoringElements call throw
     * NullPointerException.
     */
    public void setWithFactoringElements(SqlNodeList<FactoringElement> withFactoringElements) {
        this.withFactoringElements = withFactoringElements;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }
}
