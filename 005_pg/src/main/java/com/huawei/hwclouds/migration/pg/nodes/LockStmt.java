/*
 * Records the lock type, the relations to lock as a node list, and a nowait flag.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for LOCK TABLE.
 */
public class LockStmt extends SqlCommentNode {
    /**
     * Kept as a raw string, with no check against a fixed set of modes.
     */
    private String lockType;
    private SqlNodeList<RelationExpr> relationExprList;
    /**
     * False unless setNowait(true) is called.
     */
    private boolean nowait;

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setRelationExprList(SqlNodeList<RelationExpr> relationExprList) {
        this.relationExprList = relationExprList;
    }

    public void setNowait(boolean nowait) {
        this.nowait = nowait;
    }

    public String getLockType() {
        return lockType;
    }

    public SqlNodeList<RelationExpr> getRelationExprList() {
        return relationExprList;
    }

    public boolean isNowait() {
        return nowait;
    }
}
