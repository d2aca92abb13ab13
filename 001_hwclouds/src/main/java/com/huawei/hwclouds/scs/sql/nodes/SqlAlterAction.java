/*
 * Abstract base for the ALTER actions in this package, carrying fields many of them share: a
 * column definition, a first flag, brotherColumnName, the target table, a charset and a collation.
 * SqlAlterTable, SqlAlterTableChangeColumnAction and SqlAlterTableAddColumnAction override some of
 * these setters and getters with their own fields, so for those types the values stored here are
 * not reached through the overridden methods.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public abstract class SqlAlterAction extends SqlCommentNode {
    private SqlColumnDefinition columnDefinition;
    /**
     * Defaults to false until setFirst is called.
     */
    private boolean first;
    private SqlIdentifier brotherColumnName;
    private SqlTableName tableName;
    private SqlLiteral charsetName;
    private SqlLiteral collationName;

    public void setColumnDefinition(SqlColumnDefinition columnDefinition) {
        this.columnDefinition = columnDefinition;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setBrotherColumnName(SqlIdentifier brotherColumnName) {
        this.brotherColumnName = brotherColumnName;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setCharsetName(SqlLiteral charsetName) {
        this.charsetName = charsetName;
    }

    public void setCollationName(SqlLiteral collationName) {
        this.collationName = collationName;
    }

    public SqlColumnDefinition getColumnDefinition() {
        return columnDefinition;
    }

    public boolean isFirst() {
        return first;
    }

    public SqlIdentifier getBrotherColumnName() {
        return brotherColumnName;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlLiteral getCharsetName() {
        return charsetName;
    }

    public SqlLiteral getCollationName() {
        return collationName;
    }
}
