/*
 * Lock action holding one LockType value, which stays null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableLockAction extends SqlAlterAction {
    private LockType lockType;

    public void setLockType(LockType lockType) {
        this.lockType = lockType;
    }

    public LockType getLockType() {
        return lockType;
    }

    /**
     * DEFAULT is its own constant and is distinct from a null lockType.
     */
    public enum LockType {
        DEFAULT, NONE, SHARED, EXCLUSIVE
    }
}
