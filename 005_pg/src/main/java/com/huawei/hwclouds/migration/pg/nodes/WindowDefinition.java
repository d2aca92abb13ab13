/*
 * Pairs the name given to a window with its specification. The name is kept as a plain string, and
 * the specification as a WindowSpecification node; both stay null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One name AS (window) of a WINDOW clause.
 */
public class WindowDefinition implements SqlNode {
    private String colId;
    private WindowSpecification windowSpecification;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setWindowSpecification(WindowSpecification windowSpecification) {
        this.windowSpecification = windowSpecification;
    }

    public String getColId() {
        return colId;
    }

    public WindowSpecification getWindowSpecification() {
        return windowSpecification;
    }
}
