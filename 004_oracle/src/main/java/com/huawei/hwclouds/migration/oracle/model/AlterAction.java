/*
 * Abstract base for alter actions. It extends SqlCommentNode and holds a table name, a column
 * definition and alter-table properties that all subclasses inherit.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public abstract class AlterAction extends SqlCommentNode {

    /**
     * All three fields start null. Subclasses and callers set whichever apply to the action, and
     * nothing here requires any of them to be present.
     */
    private TableName tableName;

    private ColumnDefinition columnDefinition;

    private AlterTableProperties alterTableProperties;


    public TableName getTableName() {
        return tableName;
    }

    public ColumnDefinition getColumnDefinition() {
        return columnDefinition;
    }

    public AlterTableProperties getAlterTableProperties() {
        return alterTableProperties;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setColumnDefinition(ColumnDefinition columnDefinition) {
        this.columnDefinition = columnDefinition;
    }

    public void setAlterTableProperties(AlterTableProperties alterTableProperties) {
        this.alterTableProperties = alterTableProperties;
    }

}
