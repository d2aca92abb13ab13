/*
 * Mutable SqlNode holding an Identifier in labelName and a Condition, each null until set; the
 * accessors only store and return the references given.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ContinueStatement implements SqlNode {
    private Identifier labelName;
    private Condition condition;

    public Identifier getLabelName() {
        return labelName;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setLabelName(Identifier labelName) {
        this.labelName = labelName;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }
}
