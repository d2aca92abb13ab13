/*
 * Wraps the SqlNodeList of SortBy items. It has no comment or semicolon state of its own and falls
 * back on the SqlNode defaults.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SortClause implements SqlNode {
    private SqlNodeList<SortBy> sortBySqlNodeList;

    public void setSortBySqlNodeList(SqlNodeList<SortBy> sortBySqlNodeList) {
        this.sortBySqlNodeList = sortBySqlNodeList;
    }

    public SqlNodeList<SortBy> getSortBySqlNodeList() {
        return sortBySqlNodeList;
    }
}
