/*
 * Holds the IS or AS keyword text, an object flag and both a varray and a nested table type
 * definition.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ObjectAsPart implements SqlNode{

    private String isOrAs;

    /**
     * Defaults to false as a primitive; varrayTypeDef and nestedTableTypeDef are separate nullable
     * fields, and nothing here stops both, or neither, from being set.
     */
    private boolean existObject;

    private VarrayTypeDef varrayTypeDef;

    private NestedTableTypeDef nestedTableTypeDef;

    public void setIsOrAs(String isOrAs) {
        this.isOrAs = isOrAs;
    }

    public void setExistObject(boolean existObject) {
        this.existObject = existObject;
    }

    public void setVarrayTypeDef(VarrayTypeDef varrayTypeDef) {
        this.varrayTypeDef = varrayTypeDef;
    }

    public void setNestedTableTypeDef(NestedTableTypeDef nestedTableTypeDef) {
        this.nestedTableTypeDef = nestedTableTypeDef;
    }

    public String getIsOrAs() {
        return isOrAs;
    }

    public boolean isExistObject() {
        return existObject;
    }

    public VarrayTypeDef getVarrayTypeDef() {
        return varrayTypeDef;
    }

    public NestedTableTypeDef getNestedTableTypeDef() {
        return nestedTableTypeDef;
    }

}
