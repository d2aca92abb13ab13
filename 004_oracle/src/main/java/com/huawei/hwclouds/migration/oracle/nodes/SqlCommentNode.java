package com.huawei.hwclouds.migration.oracle.nodes;

import java.util.List;

/**
 * Node that carries the comments found in front of it (behind it for the root).
 */
public class SqlCommentNode implements SqlNode {
    /**
     * Null until comments are attached to the node.
     */
    private List<String> comments;

    /**
     * Null rather than empty when no comments were attached, so callers check for null first.
     */
    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }
}
