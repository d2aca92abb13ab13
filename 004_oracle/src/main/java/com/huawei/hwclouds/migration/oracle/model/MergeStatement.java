/*
 * Models a merge statement: the target table and its alias, the source table view, the ON
 * condition, and the update and insert branches. It extends SqlCommentNode instead of implementing
 * SqlNode directly, so it also carries whatever that base class holds. Every field is null until
 * set and the two branch clauses are independent, so either, both or neither may be present.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class MergeStatement extends SqlCommentNode {

    private TableName mergeTableName;

    private String tableAlias;

    private SelectTableView selectTableView;

    private Condition onCondition;

    /**
     * A plain string set by the caller; nothing here ties its value to which of mergeUpdateClause
     * and mergeInsertClause is set.
     */
    private String firstType;

    private MergeUpdateClause mergeUpdateClause;

    private MergeInsertClause mergeInsertClause;

    public TableName getMergeTableName() {
        return mergeTableName;
    }

    public String getTableAlias() {
        return tableAlias;
    }

    public SelectTableView getSelectTableView() {
        return selectTableView;
    }

    public Condition getOnCondition() {
        return onCondition;
    }

    public String getFirstType() {
        return firstType;
    }

    public MergeUpdateClause getMergeUpdateClause() {
        return mergeUpdateClause;
    }

    public MergeInsertClause getMergeInsertClause() {
        return mergeInsertClause;
    }

    public void setMergeTableName(TableName mergeTableName) {
        this.mergeTableName = mergeTableName;
    }

    public void setTableAlias(String tableAlias) {
        this.tableAlias = tableAlias;
    }

    public void setSelectTableView(SelectTableView selectTableView) {
        this.selectTableView = selectTableView;
    }

    public void setOnCondition(Condition onCondition) {
        this.onCondition = onCondition;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public void setMergeUpdateClause(MergeUpdateClause mergeUpdateClause) {
        this.mergeUpdateClause = mergeUpdateClause;
    }

    public void setMergeInsertClause(MergeInsertClause mergeInsertClause) {
        this.mergeInsertClause = mergeInsertClause;
    }

}
