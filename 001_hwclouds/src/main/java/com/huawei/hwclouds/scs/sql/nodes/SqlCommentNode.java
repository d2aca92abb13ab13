/*
 * Base class that node classes in this package extend to inherit a comment list and a comment
 * position. Both fields are plain references that stay null until set, and the list is stored as
 * given rather than copied.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;

import java.util.List;

/**
 * Grammar node that carries the comments attached to it and their position.
 */
public class SqlCommentNode implements SqlNode {
    private List<String> comments;

    private CommentPosition commentPosition;

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public void setCommentPosition(CommentPosition commentPosition) {
        this.commentPosition = commentPosition;
    }

    public List<String> getComments() {
        return comments;
    }

    public CommentPosition getCommentPosition() {
        return commentPosition;
    }
}
