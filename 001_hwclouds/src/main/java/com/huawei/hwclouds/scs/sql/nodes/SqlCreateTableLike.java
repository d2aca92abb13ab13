/*
 * Describes a CREATE TABLE LIKE node: the new tableName, the oldTableName named as its source, and
 * the temporary, ifExists and includingAll flags. The flags are false and the names null until
 * set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCreateTableLike extends SqlCommentNode {
    private boolean temporary;
    /**
     * IF NOT EXISTS
     */
    private boolean ifExists;

    private SqlTableName tableName;

    private SqlTableName oldTableName;

    /**
     * includingAll is set independently of the other flags, and nothing here checks how they
     * combine.
     */
    private boolean includingAll;

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setOldTableName(SqlTableName oldTableName) {
        this.oldTableName = oldTableName;
    }

    public void setIncludingAll(boolean includingAll) {
        this.includingAll = includingAll;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlTableName getOldTableName() {
        return oldTableName;
    }

    public boolean isIncludingAll() {
        return includingAll;
    }
}
