/*
 * Comment-capable node for ALTER TABLE. It holds the target table, a list of rename-column actions
 * and an ordered list of general alter actions.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import java.util.ArrayList;
import java.util.List;

public class AlterTable extends SqlCommentNode {

    private TableName tableName;

    /**
     * Unlike actions, this list has no default and is null until set.
     */
    private List<AlterTableRenameColumnAction> sqlRenameColumns;

    /**
     * This list starts as an empty ArrayList, so addAction works at once. setActions swaps in the
     * given list, and a later addAction appends to that list; after setActions(null) it throws
     * NullPointerException.
     */
    private List<AlterAction> actions = new ArrayList<>();


    public void addAction(AlterAction action) {
        actions.add(action);
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setSqlRenameColumns(List<AlterTableRenameColumnAction> sqlRenameColumns) {
        this.sqlRenameColumns = sqlRenameColumns;
    }

    public void setActions(List<AlterAction> actions) {
        this.actions = actions;
    }

    public TableName getTableName() {
        return tableName;
    }

    public List<AlterTableRenameColumnAction> getSqlRenameColumns() {
        return sqlRenameColumns;
    }

    public List<AlterAction> getActions() {
        return actions;
    }
}
