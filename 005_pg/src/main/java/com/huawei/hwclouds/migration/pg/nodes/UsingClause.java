/*
 * Wraps the tables listed after USING as one node list, which is null until set and shared with
 * the caller.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * USING of a DELETE.
 */
public class UsingClause implements SqlNode {
    private SqlNodeList<TableClause> fromList;

    public void setFromList(SqlNodeList<TableClause> fromList) {
        this.fromList = fromList;
    }

    public SqlNodeList<TableClause> getFromList() {
        return fromList;
    }
}
