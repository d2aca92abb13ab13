/*
 * Holds a table name as up to three Identifier parts: database, schema and table, with plain
 * accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableName
 */
public class TableName implements SqlNode {
    /**
     * Each part is set on its own, so a name built with only setTableName leaves databaseName and
     * schemaName null.
     */
    private Identifier databaseName;

    private Identifier schemaName;

    private Identifier tableName;

    public Identifier getDatabaseName() {
        return databaseName;
    }

    public Identifier getSchemaName() {
        return schemaName;
    }

    public Identifier getTableName() {
        return tableName;
    }

    public void setDatabaseName(Identifier databaseName) {
        this.databaseName = databaseName;
    }

    public void setSchemaName(Identifier schemaName) {
        this.schemaName = schemaName;
    }

    public void setTableName(Identifier tableName) {
        this.tableName = tableName;
    }
}
