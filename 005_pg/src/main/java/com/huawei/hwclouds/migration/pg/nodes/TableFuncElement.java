/*
 * Stores a column identifier, an optional collation string and a type name for one column entry.
 * Each field is set on its own and may be null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One column definition of a column definition list or a composite type.
 */
public class TableFuncElement implements SqlNode {
    private String colId;
    /**
     * Kept as text; nothing here links it to the type.
     */
    private String collate;
    private TypeName typeName;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setCollate(String collate) {
        this.collate = collate;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public String getColId() {
        return colId;
    }

    public String getCollate() {
        return collate;
    }

    public TypeName getTypeName() {
        return typeName;
    }
}
