/*
 * Describes one table entry of a lock statement: the table name, an optional alias and the lock
 * action, each null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLockTableElement implements SqlNode {
    private SqlTableName tableName;
    private SqlIdentifier tableNameAlias;
    private LockActions lockActions;

    public SqlLockTableElement() {
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setTableNameAlias(SqlIdentifier tableNameAlias) {
        this.tableNameAlias = tableNameAlias;
    }

    public void setLockActions(LockActions lockActions) {
        this.lockActions = lockActions;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlIdentifier getTableNameAlias() {
        return tableNameAlias;
    }

    public LockActions getLockActions() {
        return lockActions;
    }

    /**
     * DEFAULT is its own value, so getLockActions may return either null or DEFAULT, and the two
     * are different states.
     */
    public enum LockActions{
        READ, WRITE, MYSQL_READ_LOCAL, MYSQL_LOW_PRIORITY_WRITE, DEFAULT;
    }
}
