/*
 * Holds the database identifier named by a USE statement; it is null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUse extends SqlCommentNode {

    private SqlIdentifier databaseName;

    public void setDatabaseName(SqlIdentifier databaseName) {
        this.databaseName = databaseName;
    }

    public SqlIdentifier getDatabaseName() {
        return databaseName;
    }
}
