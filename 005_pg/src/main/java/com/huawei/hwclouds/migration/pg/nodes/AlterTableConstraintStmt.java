/*
 * SqlCommentNode pairing a TableConstraint with a table given as a RelationExpr, plus a
 * foreign-table flag.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableConstraintStmt extends SqlCommentNode {
    // 表名解析
    private boolean foreignTable;
    /**
     * relationExpr stays null until set; foreignTable defaults to false.
     */
    private RelationExpr relationExpr;
    // constraint
    private TableConstraint tableConstraint;

    public void setForeignTable(boolean foreignTable) {
        this.foreignTable = foreignTable;
    }

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setTableConstraint(TableConstraint tableConstraint) {
        this.tableConstraint = tableConstraint;
    }

    public boolean isForeignTable() {
        return foreignTable;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public TableConstraint getTableConstraint() {
        return tableConstraint;
    }
}
