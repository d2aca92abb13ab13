/*
 * Describes one column entry of an index: a column name with optional precision, a sort direction,
 * a column type, or an expression. There is no constructor and no default, so every field stays
 * null until its setter runs. A null sortType is a separate state from both enum values.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlIndexColumnName implements SqlNode {
    private SqlIdentifier columnName;
    private SqlLiteral precision;
    private SortType sortType;
    private SqlIdentifier columnType;
    private SqlExpression expression;

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
    }

    public void setPrecision(SqlLiteral precision) {
        this.precision = precision;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public void setColumnType(SqlIdentifier columnType) {
        this.columnType = columnType;
    }

    public void setExpression(SqlExpression expression) {
        this.expression = expression;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlLiteral getPrecision() {
        return precision;
    }

    public SortType getSortType() {
        return sortType;
    }

    public SqlIdentifier getColumnType() {
        return columnType;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    /**
     * The two directions a column entry can carry; the sortType field may also stay null.
     */
    public enum SortType{
        ASC, DESC;
    }
}
