/*
 * Carries a WindowSpecification and a colId string; nothing ties the two together, both start
 * null, and each setter simply overwrites what was stored before.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class OverClause implements SqlNode {
    private WindowSpecification windowSpecification;

    private String colId;

    public void setWindowSpecification(WindowSpecification windowSpecification) {
        this.windowSpecification = windowSpecification;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public WindowSpecification getWindowSpecification() {
        return windowSpecification;
    }

    public String getColId() {
        return colId;
    }
}
