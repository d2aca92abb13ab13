/*
 * Syntax-tree node for a table source in a query: a named table or a nested SELECT, with an
 * optional alias.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SelectTableView implements SqlNode {

    private TableName tableName;

    /**
     * Set when the source is a subquery rather than a table name; the class does not check which
     * of the two is filled.
     */
    private SelectStatement selectStatement;

    private String tableAlias;

    public TableName getTableName() {
        return tableName;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public String getTableAlias() {
        return tableAlias;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public void setTableAlias(String tableAlias) {
        this.tableAlias = tableAlias;
    }
}
