package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a PRIMARY KEY table constraint. It implements SqlTableConstraint directly, not
 * SqlCommentNode.
 */
public class SqlPKeyTableConstraint implements SqlTableConstraint {
    /**
     * 约束.
     */
    private SqlLiteral constraint;

    /**
     * index 名字.
     */
    private SqlIdentifier indexName;

    /**
     * index 类型 BTREE | HASH｜GIST｜ RTREE｜GIN｜SPGIST｜BRIN｜BLOOM.
     */
    private String indexType;

    /**
     * 索引列.
     */
    private SqlNodeList<SqlIndexColumnName> indexColumns;

    /**
     * 索引选项.
     */
    private SqlIndexOptions options;

    /**
     * 方法set Constraint 的功能描述.
     *
     * @param constraint 约束
     */
    public void setConstraint(SqlLiteral constraint) {
        // Null means no CONSTRAINT name was given.
        this.constraint = constraint;
    }

    /**
     * 方法set IndexName 的功能描述.
     *
     * @param indexName index名字
     */
    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }

    /**
     * 方法set IndexType 的功能描述.
     *
     * @param indexType index类型
     */
    public void setIndexType(String indexType) {
        // The index type is kept as raw text, covering several dialects' method names.
        this.indexType = indexType;
    }

    /**
     * 方法set IndexColumns 的功能描述.
     *
     * @param indexColumns 索引列
     */
    public void setIndexColumns(SqlNodeList<SqlIndexColumnName> indexColumns) {
        // The columns keep their key order, which matters for a composite key.
        this.indexColumns = indexColumns;
    }

    /**
     * 方法set Options 的功能描述.
     *
     * @param options 索引选项
     */
    public void setOptions(SqlIndexOptions options) {
        // The options may be null when none are given.
        this.options = options;
    }

    /**
     * 方法get Constraint 的功能描述.
     *
     * @return constraint
     */
    public SqlLiteral getConstraint() {
        return constraint;
    }

    /**
     * 方法get IndexName 的功能描述.
     *
     * @return indexName
     */
    public SqlIdentifier getIndexName() {
        return indexName;
    }

    /**
     * 方法get IndexType 的功能描述.
     *
     * @return indexType
     */
    public String getIndexType() {
        return indexType;
    }

    /**
     * 方法get IndexColumns 的功能描述.
     *
     * @return indexColumns
     */
    public SqlNodeList<SqlIndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    /**
     * 方法get Options 的功能描述.
     *
     * @return options
     */
    public SqlIndexOptions getOptions() {
        return options;
    }
}
