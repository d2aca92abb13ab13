/*
 * Holds a ref cursor type definition as the cursor keyword text and a TypeSpec node. Either one
 * may be null if its setter is never called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RefCursorTypeDef implements SqlNode {
    private String refCursor;
    private TypeSpec typeSpec;

    public void setRefCursor(String refCursor) {
        this.refCursor = refCursor;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public String getRefCursor() {
        return refCursor;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }
}
