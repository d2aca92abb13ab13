/*
 * Parse-tree node pairing a table name with a list of identifiers held as indexFormat. Both fields
 * stay null until their setters are called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableIndexs implements SqlNode {

    private SqlTableName tableName;

    private SqlNodeList<SqlIdentifier> indexFormat;


    public SqlTableName getTableName() {
        return tableName;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public SqlNodeList<SqlIdentifier> getIndexFormat() {
        return indexFormat;
    }

    public void setIndexFormat(SqlNodeList<SqlIdentifier> indexFormat) {
        this.indexFormat = indexFormat;
    }


}
