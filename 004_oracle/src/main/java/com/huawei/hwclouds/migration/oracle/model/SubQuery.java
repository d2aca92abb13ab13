/*
 * Holds a subquery as a first basic element followed by a list of operation parts, each part
 * pairing an operation type string with another basic element. Because a basic element may itself
 * hold a SubQuery, these three classes nest to any depth.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SubQuery implements SqlNode {

    private SubQueryBasicElement subQueryBasicElement;

    /**
     * Null until set; with no add method, callers build the whole list before passing it in.
     */
    private SqlNodeList<SubQueryOperationPart> subQueryOperationParts;

    public SubQueryBasicElement getSubQueryBasicElement() {
        return subQueryBasicElement;
    }

    public SqlNodeList<SubQueryOperationPart> getSubQueryOperationParts() {
        return subQueryOperationParts;
    }

    public void setSubQueryBasicElement(SubQueryBasicElement subQueryBasicElement) {
        this.subQueryBasicElement = subQueryBasicElement;
    }

    public void setSubQueryOperationParts(
        SqlNodeList<SubQueryOperationPart> subQueryOperationParts) {
        this.subQueryOperationParts = subQueryOperationParts;
    }
}
