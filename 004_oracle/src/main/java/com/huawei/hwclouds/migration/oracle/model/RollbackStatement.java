/*
 * Syntax-tree node for a ROLLBACK statement: two flags, a savepoint name and a force name, each
 * set and read independently.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RollbackStatement implements SqlNode {

    /**
     * Both flags start false, so a node that is never configured reads as a plain rollback with no
     * WORK and no savepoint; nothing ties isSavepoint to savepointName being non-null.
     */
    private boolean isWork;

    private boolean isSavepoint;

    private String savepointName;

    private String forceName;

    public boolean isWork() {
        return isWork;
    }

    public boolean isSavepoint() {
        return isSavepoint;
    }

    public String getSavepointName() {
        return savepointName;
    }

    public String getForceName() {
        return forceName;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    public void setSavepoint(boolean savepoint) {
        isSavepoint = savepoint;
    }

    public void setSavepointName(String savepointName) {
        this.savepointName = savepointName;
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }
}
