/*
 * Describes a type through several optional slots: a simple type name node, a qualified name
 * string, an information-schema type string, an array string, array bounds, a type string and a
 * SETOF flag. No setter clears another, so more than one slot may be set, and readers choose by
 * testing for null. Because the class implements Serializable, each object stored in its fields
 * must itself be serializable for the node to be written out.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;
import java.util.List;

/**
 * A type name: a simple type, a qualified name or %TYPE, with array bounds or SETOF.
 */
public class TypeName implements SqlNode, Serializable {
    private String array;
    private String informationSchemaType;
    /**
     * The caller's list is kept without copying; null when no bounds were set.
     */
    private List<String> optArrayBounds;
    private String qualifiedName;
    private SimpleTypeName simpleTypeName;
    /**
     * A separate raw string; nothing here links it to simpleTypeName or qualifiedName.
     */
    private String type;
    /**
     * False by default.
     */
    private boolean existSetOf;

    public void setArray(String array) {
        this.array = array;
    }

    public void setInformationSchemaType(String informationSchemaType) {
        this.informationSchemaType = informationSchemaType;
    }

    public void setOptArrayBounds(List<String> optArrayBounds) {
        this.optArrayBounds = optArrayBounds;
    }

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setSimpleTypeName(SimpleTypeName simpleTypeName) {
        this.simpleTypeName = simpleTypeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExistSetOf(boolean existSetOf) {
        this.existSetOf = existSetOf;
    }

    public String getArray() {
        return array;
    }

    public String getInformationSchemaType() {
        return informationSchemaType;
    }

    public List<String> getOptArrayBounds() {
        return optArrayBounds;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public SimpleTypeName getSimpleTypeName() {
        return simpleTypeName;
    }

    public String getType() {
        return type;
    }

    public boolean isExistSetOf() {
        return existSetOf;
    }
}
