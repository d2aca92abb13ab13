/*
 * Mutable SqlNode holding a firstOrAll string, a list of ConditionalInsertWhenPart nodes and a
 * list of MultiTableElement nodes, each passed through a plain getter and setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class ConditionalInsertClause implements SqlNode {
    private String firstOrAll;
    /**
     * Both list setters keep the caller's list by reference, so the lists stay null until set and
     * later edits to them are seen here.
     */
    private List<ConditionalInsertWhenPart> conditionalInsertWhenParts;
    private List<MultiTableElement> conditionalInsertElseParts;

    public String getFirstOrAll() {
        return firstOrAll;
    }

    public List<ConditionalInsertWhenPart> getConditionalInsertWhenParts() {
        return conditionalInsertWhenParts;
    }

    public List<MultiTableElement> getConditionalInsertElseParts() {
        return conditionalInsertElseParts;
    }

    public void setFirstOrAll(String firstOrAll) {
        this.firstOrAll = firstOrAll;
    }

    public void setConditionalInsertWhenParts(
        List<ConditionalInsertWhenPart> conditionalInsertWhenParts) {
        this.conditionalInsertWhenParts = conditionalInsertWhenParts;
    }

    public void setConditionalInsertElseParts(
        List<MultiTableElement> conditionalInsertElseParts) {
        this.conditionalInsertElseParts = conditionalInsertElseParts;
    }
}
