/*
 * Describes a CREATE DATABASE node: the database identifier, the ifExists and isExternal flags,
 * and a list of option nodes. Each is held by reference and stays null or false until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlCreateDatabase extends SqlCommentNode {
    private SqlIdentifier name;

    /**
     * IF NOT EXISTS
     */
    private boolean ifExists;

    private boolean isExternal;

    /**
     * The caller's list itself is stored, not a copy, so later changes to that list show here. It
     * is null if setSqlCreateDatabaseOptions is never called.
     */
    private List<SqlCreateDatabaseOption> sqlCreateDatabaseOptions;

    public void setName(SqlIdentifier name) {
        this.name = name;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public void setSqlCreateDatabaseOptions(List<SqlCreateDatabaseOption> sqlCreateDatabaseOptions) {
        this.sqlCreateDatabaseOptions = sqlCreateDatabaseOptions;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public List<SqlCreateDatabaseOption> getSqlCreateDatabaseOptions() {
        return sqlCreateDatabaseOptions;
    }
}
