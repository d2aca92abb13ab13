/*
 * SqlNode for a partition extension: a partition type string, a FOR flag and a list of
 * Expressions.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class PartitionExtensionClause implements SqlNode {

    private String partitionType;

    /**
     * False by default, until setFor(true) is called.
     */
    private boolean isFor;

    private List<Expression> expressionList;

    public String getPartitionType() {
        return partitionType;
    }

    public boolean isFor() {
        return isFor;
    }

    public List<Expression> getExpressionList() {
        return expressionList;
    }

    public void setPartitionType(String partitionType) {
        this.partitionType = partitionType;
    }

    public void setFor(boolean isFor) {
        this.isFor = isFor;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits show through
     * getExpressionList.
     */
    public void setExpressionList(List<Expression> expressionList) {
        this.expressionList = expressionList;
    }
}
