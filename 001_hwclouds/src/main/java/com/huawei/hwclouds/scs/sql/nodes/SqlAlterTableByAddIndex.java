/*
 * Describes adding an index to a table: format and type strings, index name, table, indexed
 * columns, index options and an expression flag. It extends SqlCommentNode directly, not
 * SqlAlterAction, so it cannot be passed to SqlAlterTable.addAction.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableByAddIndex extends SqlCommentNode{
    private String indexFormat;
    private String indexType;
    private SqlIdentifier indexName;
    private SqlTableName tableName;
    private SqlNodeList<SqlIndexColumnName> indexColumns;
    private SqlIndexOptions options;
    /**
     * Defaults to false, so a column-based index needs no setter call.
     */
    private boolean isExpression;

    public void setIndexFormat(String indexFormat) {
        this.indexFormat = indexFormat;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setIndexColumns(SqlNodeList<SqlIndexColumnName> indexColumns) {
        this.indexColumns = indexColumns;
    }

    public void setOptions(SqlIndexOptions options) {
        this.options = options;
    }

    /**
     * Takes a boolean and sets the isExpression flag, unlike Condition.setExpression, which stores
     * a predicate.
     */
    public void setExpression(boolean expression) {
        isExpression = expression;
    }

    public String getIndexFormat() {
        return indexFormat;
    }

    public String getIndexType() {
        return indexType;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlNodeList<SqlIndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    public SqlIndexOptions getOptions() {
        return options;
    }

    public boolean isExpression() {
        return isExpression;
    }
}
