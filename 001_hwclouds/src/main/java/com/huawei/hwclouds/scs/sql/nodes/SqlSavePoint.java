/*
 * Savepoint statement node holding the identifier of the savepoint being defined, which stays null
 * until it is set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSavePoint extends SqlCommentNode {

    private SqlIdentifier name;

    public SqlIdentifier getName() {
        return name;
    }

    public void setName(SqlIdentifier name) {
        this.name = name;
    }
}
