/*
 * Syntax-tree node for one entry of a select list: an expression with an optional column alias, or
 * a table reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SelectListElement implements SqlNode{
    private Expression expression;

    private ColumnAlias expAlias;

    /**
     * Separate from expression so an entry can name a table rather than a computed value; the
     * class does not require exactly one of the two to be set.
     */
    private TableName tableName;

    public Expression getExpression() {
        return expression;
    }

    public ColumnAlias getExpAlias() {
        return expAlias;
    }

    public TableName getTableName() {
        return tableName;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setExpAlias(ColumnAlias expAlias) {
        this.expAlias = expAlias;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }
}
