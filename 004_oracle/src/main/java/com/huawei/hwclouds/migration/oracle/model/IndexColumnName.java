/*
 * Holds one entry of an index column list: either a column reference, optionally qualified by a
 * table name or an alias string, or an expression, plus an optional sort direction. The
 * isExpression flag, columnName and expressionValue are separate fields, and no setter clears the
 * others. Both a column and an expression can be set at once, so the flag alone marks which one
 * applies.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * IndexColumnName
 *
 */
public class IndexColumnName implements SqlNode {
    private boolean isExpression;
    private TableName tableName;
    private String tableNameAlias;
    private Identifier columnName;
    private Expression expressionValue;
    /**
     * Stays null until setSortType runs, so an unset direction is null rather than ASC.
     */
    private SortType sortType;

    /**
     * 排序
     */
    public enum SortType {
        ASC, DESC
    }

    public boolean isExpression() {
        return isExpression;
    }

    public TableName getTableName() {
        return tableName;
    }

    public String getTableNameAlias() {
        return tableNameAlias;
    }

    public Identifier getColumnName() {
        return columnName;
    }

    public Expression getExpressionValue() {
        return expressionValue;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setExpression(boolean expression) {
        isExpression = expression;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setTableNameAlias(String tableNameAlias) {
        this.tableNameAlias = tableNameAlias;
    }

    public void setColumnName(Identifier columnName) {
        this.columnName = columnName;
    }

    public void setExpressionValue(Expression expressionValue) {
        this.expressionValue = expressionValue;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }
}
