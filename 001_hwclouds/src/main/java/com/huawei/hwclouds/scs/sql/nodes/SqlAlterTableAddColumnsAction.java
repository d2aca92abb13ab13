/*
 * Alter action carrying several column definitions in one SqlNodeList, which is null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableAddColumnsAction extends SqlAlterAction {
    private SqlNodeList<SqlColumnDefinition> columns;

    public void setColumns(SqlNodeList<SqlColumnDefinition> columns) {
        this.columns = columns;
    }

    public SqlNodeList<SqlColumnDefinition> getColumns() {
        return columns;
    }
}
