package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One argument of a cursor declared in a PL/pgSQL DECLARE section.
 */
public class DeclCursorArg implements SqlNode {
    /**
     * Argument name. typeName holds its declared type.
     */
    private String anyIdentifier;
    private TypeName typeName;

    public void setAnyIdentifier(String anyIdentifier) {
        this.anyIdentifier = anyIdentifier;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public String getAnyIdentifier() {
        return anyIdentifier;
    }

    public TypeName getTypeName() {
        return typeName;
    }
}
