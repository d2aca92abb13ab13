/*
 * Holds the name of the database to drop and its IF EXISTS flag, which reads false unless
 * setIfExists(true) is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDropDatabase extends SqlCommentNode {

    private SqlIdentifier name;

    private boolean ifExists;

    public void setName(SqlIdentifier name) {
        this.name = name;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public boolean isIfExists() {
        return ifExists;
    }
}
