/*
 * Alter-table action carrying only an index name, which is stored and returned unchecked and is
 * null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableDropForeignIndexAction extends SqlAlterAction{
    private SqlIdentifier indexName;

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }
}
