/*
 * Node for a table name that may be qualified. It holds up to three identifier parts (database,
 * schema and table) plus a temporary-table flag. Any part whose setter is never called stays null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableName extends SqlCommentNode {
    /**
     * Defaults to false. Its accessors are setTemporaryTable and isTemporaryTable.
     */
    private boolean isTemporaryTable;

    private SqlIdentifier databaseName;

    private SqlIdentifier schemaName;

    private SqlIdentifier tableName;

    public void setTemporaryTable(boolean isTemporaryTable) {
        this.isTemporaryTable = isTemporaryTable;
    }

    public void setDatabaseName(SqlIdentifier databaseName) {
        this.databaseName = databaseName;
    }

    public void setSchemaName(SqlIdentifier schemaName) {
        this.schemaName = schemaName;
    }

    public void setTableName(SqlIdentifier tableName) {
        this.tableName = tableName;
    }

    public boolean isTemporaryTable() {
        return isTemporaryTable;
    }

    public SqlIdentifier getDatabaseName() {
        return databaseName;
    }

    public SqlIdentifier getSchemaName() {
        return schemaName;
    }

    public SqlIdentifier getTableName() {
        return tableName;
    }
}
