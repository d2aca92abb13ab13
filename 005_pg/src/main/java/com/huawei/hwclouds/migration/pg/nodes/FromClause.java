package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The FROM clause of a query.
 */
public class FromClause implements SqlNode {
    /**
     * Wraps FromList, which holds the table references.
     */
    private FromList fromList;

    public void setFromList(FromList fromList) {
        this.fromList = fromList;
    }

    public FromList getFromList() {
        return fromList;
    }
}
