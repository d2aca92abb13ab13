/*
 * Node for a select-list column reference together with its alias.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * A column in a select list, with its optional alias.
 */
public class SqlSelectColumnElement extends SqlCommentNode {

    private String fullColumnName;

    /**
     * Records whether AS was written, separately from the alias text in uid; a primitive, so it is
     * false until set.
     */
    private boolean ifHaveAs;

    private String uid;

    public void setFullColumnName(String fullColumnName) {
        this.fullColumnName = fullColumnName;
    }

    public void setIfHaveAs(boolean ifHaveAs) {
        this.ifHaveAs = ifHaveAs;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFullColumnName() {
        return fullColumnName;
    }

    public boolean isIfHaveAs() {
        return ifHaveAs;
    }

    public String getUid() {
        return uid;
    }
}
