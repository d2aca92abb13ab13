/*
 * Pairs a base TableRef with the list of JoinClause nodes that follow it; the join list getter
 * returns the same List that was set, so edits made through it change this node.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * node type in postgreSql TableClause.
 */
public class TableClause extends SqlCommentNode {
    private TableRef tableRef;
    private List<JoinClause> joinClauseList;

    public void setTableRef(TableRef tableRef) {
        this.tableRef = tableRef;
    }

    public void setJoinClauseList(List<JoinClause> joinClauseList) {
        this.joinClauseList = joinClauseList;
    }

    public TableRef getTableRef() {
        return tableRef;
    }

    public List<JoinClause> getJoinClauseList() {
        return joinClauseList;
    }
}
