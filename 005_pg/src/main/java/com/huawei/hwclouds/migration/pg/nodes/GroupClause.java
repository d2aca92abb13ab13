/*
 * Wraps the list of GroupByItem elements that make up a grouping clause.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The GROUP BY clause.
 */
public class GroupClause implements SqlNode {
    /**
     * Null until set. Each element may itself nest further GroupByItem lists.
     */
    private SqlNodeList<GroupByItem> groupByItemSqlNodeList;

    public void setGroupByItemSqlNodeList(SqlNodeList<GroupByItem> groupByItemSqlNodeList) {
        this.groupByItemSqlNodeList = groupByItemSqlNodeList;
    }

    public SqlNodeList<GroupByItem> getGroupByItemSqlNodeList() {
        return groupByItemSqlNodeList;
    }
}
