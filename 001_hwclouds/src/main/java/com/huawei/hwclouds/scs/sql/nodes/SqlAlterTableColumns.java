/*
 * Node that holds only a table name; the name stays null until setTableName is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableColumns implements SqlNode{
    private SqlTableName tableName;

    public SqlTableName getTableName() {
        return tableName;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }
}
