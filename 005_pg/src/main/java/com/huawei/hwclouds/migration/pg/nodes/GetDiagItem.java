/*
 * Holds one diagnostics item as three strings: target, operator and item.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One target = item of GET DIAGNOSTICS.
 */
public class GetDiagItem implements SqlNode {
    /**
     * Operator text stored as given; nothing here checks it.
     */
    private String assignOperator;
    /**
     * The getter is named getGetDiagItem because the field shares the class's name.
     */
    private String getDiagItem;
    private String getDiagTarget;

    public void setAssignOperator(String assignOperator) {
        this.assignOperator = assignOperator;
    }

    public void setGetDiagItem(String getDiagItem) {
        this.getDiagItem = getDiagItem;
    }

    public void setGetDiagTarget(String getDiagTarget) {
        this.getDiagTarget = getDiagTarget;
    }

    public String getAssignOperator() {
        return assignOperator;
    }

    public String getGetDiagItem() {
        return getDiagItem;
    }

    public String getGetDiagTarget() {
        return getDiagTarget;
    }
}
