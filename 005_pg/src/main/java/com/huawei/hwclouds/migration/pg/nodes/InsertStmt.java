/*
 * Joins an INSERT target and its rest into one statement node, which also inherits from
 * SqlCommentNode. The two parts are set independently, and either may still be null when read.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for INSERT.
 */
public class InsertStmt extends SqlCommentNode {
    private InsertRest insertRest;
    private InsertTarget insertTarget;

    public void setInsertRest(InsertRest insertRest) {
        this.insertRest = insertRest;
    }

    public void setInsertTarget(InsertTarget insertTarget) {
        this.insertTarget = insertTarget;
    }

    public InsertTarget getInsertTarget() {
        return insertTarget;
    }

    public InsertRest getInsertRest() {
        return insertRest;
    }
}
