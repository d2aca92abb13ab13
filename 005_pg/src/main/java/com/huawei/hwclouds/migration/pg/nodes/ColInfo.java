/*
 * Pairs a column name string with a TypeName; unlike its neighbours, it declares no supertype or
 * interface.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ColInfo {
    private String colName;
    private TypeName typeName;

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public String getColName() {
        return colName;
    }

    public TypeName getTypeName() {
        return typeName;
    }
}
