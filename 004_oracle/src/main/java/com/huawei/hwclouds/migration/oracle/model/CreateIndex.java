/*
 * Mutable holder, on SqlCommentNode, for an index name, a target TableName, an optional cluster
 * TableName, an alias, two type strings, a list of IndexColumnName nodes and a list of
 * IndexOptions nodes. All members are plain accessors with no checks, so unset fields read as
 * null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * CREATE INDEX语句模型类
 */
public class CreateIndex extends SqlCommentNode {
    // CREATE INDEX后的索引名称
    private Identifier indexName;
    // ON后的表名
    private TableName tableName;
    /**
     * clusterName reuses the TableName type but is a separate slot from tableName; the class sets
     * neither from the other.
     */
    private TableName clusterName;
    /**
     * The alias is a bare String, unlike the Identifier used for indexName.
     */
    private String tableNameAlias;
    // 特殊类型
    private String specialType;
    // 可能是NORMAL等
    private String indexType;
    // 列名等
    private SqlNodeList<IndexColumnName> indexColumns;
    /**
     * Like indexColumns, options is stored by reference as the SqlNodeList given to setOptions and
     * is null when none was set.
     */
    private SqlNodeList<IndexOptions> options;

    public Identifier getIndexName() {
        return indexName;
    }

    public TableName getTableName() {
        return tableName;
    }

    public TableName getClusterName() {
        return clusterName;
    }

    public String getTableNameAlias() {
        return tableNameAlias;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getIndexType() {
        return indexType;
    }

    public SqlNodeList<IndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    public SqlNodeList<IndexOptions> getOptions() {
        return options;
    }

    public void setIndexName(Identifier indexName) {
        this.indexName = indexName;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setClusterName(TableName clusterName) {
        this.clusterName = clusterName;
    }

    public void setTableNameAlias(String tableNameAlias) {
        this.tableNameAlias = tableNameAlias;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setIndexColumns(SqlNodeList<IndexColumnName> indexColumns) {
        this.indexColumns = indexColumns;
    }

    public void setOptions(SqlNodeList<IndexOptions> options) {
        this.options = options;
    }
}
