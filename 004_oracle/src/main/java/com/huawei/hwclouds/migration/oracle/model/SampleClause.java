/*
 * Syntax-tree node for a sampling clause: a block flag plus the sample-percent and seed
 * expressions, stored exactly as given.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SampleClause implements SqlNode {

    /**
     * Defaults to false; samplePercent and seedValue stay null until a setter fills them.
     */
    private boolean isBlock;

    private Expression samplePercent;

    private Expression seedValue;

    public boolean isBlock() {
        return isBlock;
    }

    public Expression getSamplePercent() {
        return samplePercent;
    }

    public Expression getSeedValue() {
        return seedValue;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setSamplePercent(Expression samplePercent) {
        this.samplePercent = samplePercent;
    }

    public void setSeedValue(Expression seedValue) {
        this.seedValue = seedValue;
    }
}
