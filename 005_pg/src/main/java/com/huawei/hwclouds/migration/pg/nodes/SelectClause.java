/*
 * Wraps a single SimpleSelectPrimary in a node that inherits comment and semicolon state from
 * SqlCommentNode; the field is null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SelectClause extends SqlCommentNode {
    private SimpleSelectPrimary simpleSelectPrimary;

    public void setSimpleSelectPrimary(SimpleSelectPrimary simpleSelectPrimary) {
        this.simpleSelectPrimary = simpleSelectPrimary;
    }

    public SimpleSelectPrimary getSimpleSelectPrimary() {
        return simpleSelectPrimary;
    }
}
