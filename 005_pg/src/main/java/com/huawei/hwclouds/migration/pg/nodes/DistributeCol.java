/*
 * Pairs one column name with its TypeName and a keyword string, each stored through its own setter
 * with no validation.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One column of a distribution list built from the table definition.
 */
public class DistributeCol implements SqlNode {
    private String colName;
    private TypeName colType;
    /**
     * Free-form keyword text kept beside the column; nothing here restricts its value.
     */
    private String keyword;

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setColType(TypeName colType) {
        this.colType = colType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getColName() {
        return colName;
    }

    public TypeName getColType() {
        return colType;
    }

    public String getKeyword() {
        return keyword;
    }
}
