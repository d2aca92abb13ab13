/*
 * Mutable SqlNode pairing one Condition with a list of MultiTableElement nodes, each held by a
 * plain getter and setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class ConditionalInsertWhenPart implements SqlNode {
    private Condition condition;
    /**
     * Stored by reference and null until setMultiTableElementList runs; the getter hands back that
     * same list.
     */
    private List<MultiTableElement> multiTableElementList;

    public Condition getCondition() {
        return condition;
    }

    public List<MultiTableElement> getMultiTableElementList() {
        return multiTableElementList;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setMultiTableElementList(
        List<MultiTableElement> multiTableElementList) {
        this.multiTableElementList = multiTableElementList;
    }
}
