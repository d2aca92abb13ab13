/*
 * Release-savepoint statement node carrying the savepoint's identifier, which stays null until
 * setName is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlReleaseSavePoint extends SqlCommentNode {

    private SqlIdentifier name;

    public SqlIdentifier getName() {
        return name;
    }

    public void setName(SqlIdentifier name) {
        this.name = name;
    }
}
