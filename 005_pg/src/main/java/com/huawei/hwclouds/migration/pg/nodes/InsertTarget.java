/*
 * Keeps the schema, table and alias of an INSERT target as three separate strings. Each stays null
 * until set, and no setter combines or checks them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Target table of an INSERT.
 */
public class InsertTarget extends SqlCommentNode {
    private String alias;
    /**
     * Kept apart from tableName, so any code that needs the qualified name joins the two itself.
     */
    private String schemaName;
    private String tableName;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getAlias() {
        return alias;
    }
}
