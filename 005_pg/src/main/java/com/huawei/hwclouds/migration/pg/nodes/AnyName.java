/*
 * Pairs a colId string with an attrs string. Both start null and are stored and returned
 * unchanged, with no validation.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AnyName implements SqlNode{
    private String colId;
    private String attrs;

    public String getColId() {
        return colId;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }
}
