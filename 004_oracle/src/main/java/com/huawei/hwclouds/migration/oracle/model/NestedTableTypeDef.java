/*
 * Holds a nested table type definition: its element type spec and a not-null flag, which defaults
 * to false while typeSpec stays null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class NestedTableTypeDef implements SqlNode{

    private TypeSpec typeSpec;

    private boolean notNull;

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public boolean isNotNull() {
        return notNull;
    }

}
