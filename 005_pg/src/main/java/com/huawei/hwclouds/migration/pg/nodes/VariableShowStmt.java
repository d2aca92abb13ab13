/*
 * Carries the text after SHOW as one string, which is stored and returned unchanged.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for SHOW.
 */
public class VariableShowStmt extends SqlCommentNode {
    private String showValue;

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public String getShowValue() {
        return showValue;
    }
}
