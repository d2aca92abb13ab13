/*
 * Holds four optional parts of an update set clause: a columnName Identifier, a columnExpression,
 * a SqlNodeList columnList and a columnsSubQuery. The class does not check which parts are filled
 * or that they pair up, so any getter may return null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ColumnBasedUpdateSetClause implements SqlNode {
    private Identifier columnName;

    private Expression columnExpression;

    /**
     * getColumnList returns this list by reference, so edits to that list change this node.
     */
    private SqlNodeList<Identifier> columnList;

    private SubQuery columnsSubQuery;

    public Identifier getColumnName() {
        return columnName;
    }

    public Expression getColumnExpression() {
        return columnExpression;
    }

    public SqlNodeList<Identifier> getColumnList() {
        return columnList;
    }

    public SubQuery getColumnsSubQuery() {
        return columnsSubQuery;
    }

    public void setColumnName(Identifier columnName) {
        this.columnName = columnName;
    }

    public void setColumnExpression(Expression columnExpression) {
        this.columnExpression = columnExpression;
    }

    public void setColumnList(SqlNodeList<Identifier> columnList) {
        this.columnList = columnList;
    }

    public void setColumnsSubQuery(SubQuery columnsSubQuery) {
        this.columnsSubQuery = columnsSubQuery;
    }
}
