/*
 * Holds one step after a subquery's first element: an operation type string and the basic element
 * it applies to. SubQuery keeps these parts in list order.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubQueryOperationPart
 */
public class SubQueryOperationPart implements SqlNode {
    private String operateType;

    private SubQueryBasicElement subQueryBasicElement;

    public String getOperateType() {
        return operateType;
    }

    public SubQueryBasicElement getSubQueryBasicElement() {
        return subQueryBasicElement;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setSubQueryBasicElement(SubQueryBasicElement subQueryBasicElement) {
        this.subQueryBasicElement = subQueryBasicElement;
    }
}
