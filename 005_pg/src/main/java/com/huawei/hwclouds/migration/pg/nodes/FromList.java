/*
 * Wraps the table references of a FROM clause in one list field.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The table references of a FROM clause.
 */
public class FromList implements SqlNode {
    /**
     * Null until the setter runs; the setter stores the given list itself rather than a copy.
     */
    private SqlNodeList<TableClause> tableClauseSqlNodeList;

    public void setTableClauseSqlNodeList(SqlNodeList<TableClause> tableClauseSqlNodeList) {
        this.tableClauseSqlNodeList = tableClauseSqlNodeList;
    }

    public SqlNodeList<TableClause> getTableClauseSqlNodeList() {
        return tableClauseSqlNodeList;
    }
}
