/*
 * Models a lock or unlock tables statement as a list of lock table elements plus an unlock flag.
 * The flag defaults to false, and the list stays null until set rather than starting empty.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLockTables extends SqlCommentNode {
    private SqlNodeList<SqlLockTableElement> sqlLockTableElement;
    private boolean unlock;

    public SqlLockTables() {
    }

    public void setSqlLockTableElement(SqlNodeList<SqlLockTableElement> sqlLockTableElement) {
        this.sqlLockTableElement = sqlLockTableElement;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public SqlNodeList<SqlLockTableElement> getSqlLockTableElement() {
        return sqlLockTableElement;
    }

    public boolean isUnlock() {
        return unlock;
    }
}
