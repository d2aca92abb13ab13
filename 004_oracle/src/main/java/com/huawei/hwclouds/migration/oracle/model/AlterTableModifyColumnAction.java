/*
 * Alter action with its own list of column definitions to modify. The list is null until set and
 * is separate from the inherited single column definition.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterTableModifyColumnAction extends AlterAction {

    private SqlNodeList<ColumnDefinition> columns;


    public SqlNodeList<ColumnDefinition> getColumns() {
        return columns;
    }

    public void setColumns(SqlNodeList<ColumnDefinition> columns) {
        this.columns = columns;
    }
}
