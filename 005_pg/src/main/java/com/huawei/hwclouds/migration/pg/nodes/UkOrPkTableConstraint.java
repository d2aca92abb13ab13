/*
 * Holds a UNIQUE or PRIMARY KEY constraint mostly as raw strings and string lists: the key type,
 * the columns, attribute text, an existing index name, INCLUDE columns and a tablespace. It also
 * holds an OptDefinition node. Each setter stores its value as given, with no check between
 * fields.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * A UNIQUE or PRIMARY KEY table constraint.
 */
public class UkOrPkTableConstraint implements SqlNode {
    /**
     * Column names are kept as strings; the list object is shared with the caller.
     */
    private List<String> columnList;
    private List<String> constraintAttributeSpec;
    /**
     * Set independently of columnList; nothing here prevents both from holding values.
     */
    private String existingIndex;
    /**
     * Kept as text rather than an enum, so any string is accepted.
     */
    private String keyType;
    private List<String> optCInclude;
    private String optConsTablespace;
    /**
     * OptDefinition declares no fields, so this slot records only whether a definition node is
     * present.
     */
    private OptDefinition optDefinition;

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public void setConstraintAttributeSpec(List<String> constraintAttributeSpec) {
        this.constraintAttributeSpec = constraintAttributeSpec;
    }

    public void setExistingIndex(String existingIndex) {
        this.existingIndex = existingIndex;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setOptCInclude(List<String> optCInclude) {
        this.optCInclude = optCInclude;
    }

    public void setOptConsTablespace(String optConsTablespace) {
        this.optConsTablespace = optConsTablespace;
    }

    public void setOptDefinition(OptDefinition optDefinition) {
        this.optDefinition = optDefinition;
    }

    public List<String> getColumnList() {
        return columnList;
    }

    public List<String> getConstraintAttributeSpec() {
        return constraintAttributeSpec;
    }

    public String getExistingIndex() {
        return existingIndex;
    }

    public String getKeyType() {
        return keyType;
    }

    public List<String> getOptCInclude() {
        return optCInclude;
    }

    public String getOptConsTablespace() {
        return optConsTablespace;
    }

    public OptDefinition getOptDefinition() {
        return optDefinition;
    }
}
