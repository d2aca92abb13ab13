/*
 * Holds a name, a with flag that reads false until set, and a single CreateDbOptItem reference. At
 * most one option item is kept, so a second setCreatedbOptItem call replaces the first.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CreateDbStmt extends SqlCommentNode {
    private String name;
    private boolean with;
    private CreateDbOptItem createdbOptItem;

    public void setName(String name) {
        this.name = name;
    }

    public void setWith(boolean with) {
        this.with = with;
    }

    public void setCreatedbOptItem(CreateDbOptItem createdbOptItem) {
        this.createdbOptItem = createdbOptItem;
    }

    public String getName() {
        return name;
    }

    public boolean isWith() {
        return with;
    }

    public CreateDbOptItem getCreatedbOptItem() {
        return createdbOptItem;
    }
}
