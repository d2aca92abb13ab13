/*
 * Abstract base for table options. It gives every subclass a reference to the table name the
 * option belongs to.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * 指定建表的表选项
 */
public abstract class SqlTableOption implements SqlNode {

    private SqlTableName tableName;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public SqlTableName getTableName() {
        return tableName;
    }
}
