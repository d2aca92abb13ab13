/*
 * Holds a keyword string, a CommentOptElement, an anyName string and the comment text; every field
 * starts null and is set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CommentStmt extends SqlCommentNode {
    private String keyWordOnComment;
    /**
     * The CommentOptElement and the anyName string can both be set; nothing here keeps them apart,
     * so readers pick between them by null checks.
     */
    private CommentOptElement commentOptElement;
    private String anyName;
    private String commentText;

    public void setKeyWordOnComment(String keyWordOnComment) {
        this.keyWordOnComment = keyWordOnComment;
    }

    public void setCommentOptElement(CommentOptElement commentOptElement) {
        this.commentOptElement = commentOptElement;
    }

    public void setAnyName(String anyName) {
        this.anyName = anyName;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getKeyWordOnComment() {
        return keyWordOnComment;
    }

    public CommentOptElement getCommentOptElement() {
        return commentOptElement;
    }

    public String getAnyName() {
        return anyName;
    }

    public String getCommentText() {
        return commentText;
    }
}
