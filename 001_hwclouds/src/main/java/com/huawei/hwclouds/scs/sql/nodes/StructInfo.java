/*
 * Carries what locates a struct-typed field: the table name as plain text, the column and field as
 * identifiers, and the struct type itself. Every field starts null and is filled through its
 * setter, and nothing here checks that the values agree with each other.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class StructInfo {
    private String tableName;
    private SqlIdentifier columnName;
    private SqlIdentifier fieldName;

    private SqlStructDataType structDataType;

    public void setTableName(String tableName) { this.tableName = tableName; }

    public void setColumnName(SqlIdentifier columnName) { this.columnName = columnName; }

    public void setFieldName(SqlIdentifier fieldName) { this.fieldName = fieldName; }

    public void setStructDataType(SqlStructDataType structDataType) { this.structDataType = structDataType; }

    public String getTableName() { return tableName; }

    public SqlIdentifier getColumnName() { return columnName; }

    public SqlIdentifier getFieldName() { return fieldName; }

    public SqlStructDataType getStructDataType() { return structDataType; }
}
