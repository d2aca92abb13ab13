/*
 * Base node that adds comment text, a CommentPosition and two semicolon flags to SqlNode, and many
 * node classes extend it to inherit them. It overrides the interface's skipSemicolon and
 * existsSemicolon to return its own fields. As a result, a subclass never given
 * setExistsSemicolon(true) reports false, while a node that implements SqlNode directly reports
 * true.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;

import java.util.List;

public class SqlCommentNode implements SqlNode {
    private CommentPosition commentPosition;
    private List<String> comments;
    private boolean existsSemicolon;
    private boolean skipSemicolon;

    /**
     * Replaces the interface default of false with the stored flag, which is also false until
     * setSkipSemicolon(true) is called.
     */
    @Override
    public boolean skipSemicolon() {
        return this.skipSemicolon;
    }

    /**
     * This override and the isExistsSemicolon getter both read the same field, so the two always
     * agree.
     */
    @Override
    public boolean existsSemicolon() {
        return this.existsSemicolon;
    }

    public CommentPosition getCommentPosition() {
        return commentPosition;
    }

    public List<String> getComments() {
        return comments;
    }

    public boolean isExistsSemicolon() {
        return existsSemicolon;
    }

    public boolean isSkipSemicolon() {
        return skipSemicolon;
    }

    public void setCommentPosition(CommentPosition commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public void setExistsSemicolon(boolean existsSemicolon) {
        this.existsSemicolon = existsSemicolon;
    }

    public void setSkipSemicolon(boolean skipSemicolon) {
        this.skipSemicolon = skipSemicolon;
    }
}
