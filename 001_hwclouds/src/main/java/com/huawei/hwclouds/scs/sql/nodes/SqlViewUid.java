package com.huawei.hwclouds.scs.sql.nodes;

/**
 * A column of a view column list, with its optional comment literal.
 */
public class SqlViewUid extends SqlCommentNode {

    private SqlIdentifier uid;

    /**
     * Text of the COMMENT literal for this view column; null unless setComment was called.
     */
    private String comment;

    public void setUid(SqlIdentifier uid) {
        this.uid = uid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SqlIdentifier getUid() {
        return uid;
    }

    public String getComment() {
        return comment;
    }
}
