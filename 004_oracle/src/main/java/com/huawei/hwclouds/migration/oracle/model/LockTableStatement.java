/*
 * Represents a lock table statement on top of the comment-carrying node base: a list of table
 * elements, a lock mode, a wait-or-nowait keyword and a wait expression. The constructor creates
 * an empty element list, and addSqlLockTableElements appends to it in call order.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * LockTableStatement
 *
 */
public class LockTableStatement extends SqlCommentNode {
    private SqlNodeList<LockTableElement> lockTableElementList;
    private SqlLockMode lockMode;
    /**
     * Kept as free text; nothing ties it to waitExpression, so either field can be set without the
     * other.
     */
    private String waitOrNoWait;
    private Expression waitExpression;

    public LockTableStatement() {
        lockTableElementList = new SqlNodeList<>();
    }

    public void addSqlLockTableElements(LockTableElement lockTableElement) {
        this.lockTableElementList.addNode(lockTableElement);
    }

    public SqlNodeList<LockTableElement> getLockTableElementList() {
        return lockTableElementList;
    }

    public SqlLockMode getLockMode() {
        return lockMode;
    }

    public String getWaitOrNoWait() {
        return waitOrNoWait;
    }

    public Expression getWaitExpression() {
        return waitExpression;
    }

    /**
     * Replaces the constructor-made list; if null is passed, later addSqlLockTableElements calls
     * throw a NullPointerException.
     */
    public void setLockTableElementList(SqlNodeList<LockTableElement> lockTableElementList) {
        this.lockTableElementList = lockTableElementList;
    }

    public void setLockMode(SqlLockMode lockMode) {
        this.lockMode = lockMode;
    }

    public void setWaitOrNoWait(String waitOrNoWait) {
        this.waitOrNoWait = waitOrNoWait;
    }

    public void setWaitExpression(Expression waitExpression) {
        this.waitExpression = waitExpression;
    }
}
