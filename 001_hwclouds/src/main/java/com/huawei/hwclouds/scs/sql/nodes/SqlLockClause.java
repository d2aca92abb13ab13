/*
 * Stores a lock clause as one raw string, null until setLockClause is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLockClause extends SqlCommentNode {
    private String lockClause;

    public void setLockClause(String lockClause) {
        this.lockClause = lockClause;
    }

    public String getLockClause() {
        return lockClause;
    }
}
