/*
 * Holds an ALTER DATABASE statement's parts as strings: dbFormat, the current database name and a
 * new name. None are validated or defaulted, so any of them may be null when read.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterDatabase extends SqlCommentNode {

    private String dbFormat;
    private String databaseName;
    private String newDbName;

    public void setDbFormat(String dbFormat) {
        this.dbFormat = dbFormat;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public void setNewDbName(String newDbName) {
        this.newDbName = newDbName;
    }

    public String getDbFormat() {
        return dbFormat;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getNewDbName() {
        return newDbName;
    }
}
