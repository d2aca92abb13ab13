/*
 * Pairs an INSERT column list with the select that supplies the rows. Both fields start null and
 * are filled only by their setters.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Column list and source of an INSERT.
 */
public class InsertRest implements SqlNode {
    /**
     * Stored as the caller's list object, so later changes to that list show here.
     */
    private SqlNodeList<QualifiedName> insertColumnList;
    private SelectStmt selectStmt;

    public void setInsertColumnList(SqlNodeList<QualifiedName> insertColumnList) {
        this.insertColumnList = insertColumnList;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public SqlNodeList<QualifiedName> getInsertColumnList() {
        return insertColumnList;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }
}
