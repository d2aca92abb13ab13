package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Type of a function parameter or result.
 */
public class FuncType implements SqlNode {
    /**
     * Only wraps the type name, which is null until setTypeName is called.
     */
    private TypeName typeName;

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public TypeName getTypeName() {
        return typeName;
    }
}
