package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Parsed COMMIT or ROLLBACK; a single flag tells which.
 */
public class SqlCommitRollbackTransaction extends SqlCommentNode {
    private boolean commit; // true for commit, false for rollback

    public void setCommit(boolean commit) {
        this.commit = commit;
    }

    public boolean isCommit() {
        return commit;
    }
}
