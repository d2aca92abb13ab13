/*
 * Pairs a Condition with an existDisable flag. The flag is false until setExistDisable(true) and
 * is not derived from the Condition.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class CheckConstraint implements SqlNode {
    private Condition condition;

    private boolean existDisable;

    public Condition getCondition() {
        return condition;
    }

    public boolean isExistDisable() {
        return existDisable;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setExistDisable(boolean existDisable) {
        this.existDisable = existDisable;
    }
}
