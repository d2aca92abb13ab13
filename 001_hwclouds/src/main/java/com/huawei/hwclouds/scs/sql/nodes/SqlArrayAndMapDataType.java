/*
 * Describes a collection data type as a type name plus key and value type specs. The setters and
 * getters only store and return references.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlArrayAndMapDataType implements SqlNode {
    private SqlTypeName typeName; // ARRAY MAP
    /**
     * Nothing here checks that keyType agrees with typeName, so it may be non-null whatever
     * typeName is.
     */
    private SqlDataTypeSpec keyType; // null for Array
    private SqlDataTypeSpec valueType;

    public void setTypeName(SqlTypeName typeName) {
        this.typeName = typeName;
    }

    public void setKeyType(SqlDataTypeSpec keyType) {
        this.keyType = keyType;
    }

    public void setValueType(SqlDataTypeSpec valueType) {
        this.valueType = valueType;
    }

    public SqlTypeName getTypeName() {
        return typeName;
    }

    public SqlDataTypeSpec getKeyType() {
        return keyType;
    }

    public SqlDataTypeSpec getValueType() {
        return valueType;
    }
}
