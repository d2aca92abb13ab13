/*
 * Rollback-to-savepoint statement node holding the savepoint's identifier; the name is null until
 * setName assigns it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlRollbackSavePoint extends SqlCommentNode {

    private SqlIdentifier name;

    public SqlIdentifier getName() {
        return name;
    }

    public void setName(SqlIdentifier name) {
        this.name = name;
    }
}
