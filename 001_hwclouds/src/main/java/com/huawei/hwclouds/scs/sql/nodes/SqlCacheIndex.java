/*
 * Cache-index node built on SqlCommentNode that holds a schema identifier, a list of partition
 * identifiers and a list of SqlTableIndexs entries. Each accessor passes the stored reference
 * straight through, so a list passed to a setter stays shared with the caller, and unset fields
 * read as null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCacheIndex extends SqlCommentNode{
    private SqlNodeList<SqlIdentifier> partitions;
    private SqlIdentifier schema;
    private SqlNodeList<SqlTableIndexs> tableIndex;

    public SqlNodeList<SqlIdentifier> getPartitions() {
        return partitions;
    }

    public void setPartitions(SqlNodeList<SqlIdentifier> partitions) {
        this.partitions = partitions;
    }

    public SqlIdentifier getSchema() {
        return schema;
    }

    public void setSchema(SqlIdentifier schema) {
        this.schema = schema;
    }

    public SqlNodeList<SqlTableIndexs> getTableIndex() {
        return tableIndex;
    }

    public void setTableIndex(SqlNodeList<SqlTableIndexs> tableIndex) {
        this.tableIndex = tableIndex;
    }
}
