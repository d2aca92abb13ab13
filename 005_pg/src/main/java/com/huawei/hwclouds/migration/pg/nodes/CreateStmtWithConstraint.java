/*
 * Pairs a CREATE TABLE node with an ALTER TABLE constraint node so that both travel as one
 * statement. Both are plain references, null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A CREATE TABLE together with the ALTER TABLE ... ADD CONSTRAINT that follows it.
 */
public class CreateStmtWithConstraint extends SqlCommentNode {
    /**
     * The constraint node belongs to the table held in createStmt.
     */
    private AlterTableConstraintStmt alterTableConstraintStmt;
    private CreateStmt createStmt;

    public void setAlterTableConstraintStmt(AlterTableConstraintStmt alterTableConstraintStmt) {
        this.alterTableConstraintStmt = alterTableConstraintStmt;
    }

    public void setCreateStmt(CreateStmt createStmt) {
        this.createStmt = createStmt;
    }

    public AlterTableConstraintStmt getAlterTableConstraintStmt() {
        return alterTableConstraintStmt;
    }

    public CreateStmt getCreateStmt() {
        return createStmt;
    }
}
