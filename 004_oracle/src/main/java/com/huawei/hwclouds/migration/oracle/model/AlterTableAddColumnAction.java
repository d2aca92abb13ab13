/*
 * Alter action that keeps the column definitions to add in its own list, separate from the single
 * columnDefinition inherited from AlterAction.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterTableAddColumnAction extends AlterAction {

    private SqlNodeList<ColumnDefinition> columns;

    public SqlNodeList<ColumnDefinition> getColumns() {
        return columns;
    }

    public void setColumns(SqlNodeList<ColumnDefinition> columns) {
        this.columns = columns;
    }

}
