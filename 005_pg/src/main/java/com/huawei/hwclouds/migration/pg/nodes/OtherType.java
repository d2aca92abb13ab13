package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A type that is kept as written.
 */
public class OtherType implements SqlNode {
    /**
     * Type text stored unparsed, so no modifiers or bounds are split out.
     */
    private String typeName;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
