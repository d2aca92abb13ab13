/*
 * Holds a REFERENCES clause as a syntax-tree node: the referenced table, an optional list of
 * column identifiers and the delete action.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ReferencesClause implements SqlNode {

    private TableName tableName;

    /**
     * Null when not set, which is not the same as an empty column list.
     */
    private SqlNodeList<Identifier> columns;

    /**
     * Kept as raw text, and null until setOnDeleteType is called.
     */
    private String onDeleteType;

    public TableName getTableName() {
        return tableName;
    }

    public SqlNodeList<Identifier> getColumns() {
        return columns;
    }

    public String getOnDeleteType() {
        return onDeleteType;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setColumns(SqlNodeList<Identifier> columns) {
        this.columns = columns;
    }

    public void setOnDeleteType(String onDeleteType) {
        this.onDeleteType = onDeleteType;
    }
}
