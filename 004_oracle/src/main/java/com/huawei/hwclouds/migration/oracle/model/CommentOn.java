/*
 * Holds the parts of a comment on statement as a SqlCommentNode: a commentOnType Identifier, a
 * TableName, a column Identifier and a commentValue. Each is optional and null until its setter
 * runs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class CommentOn extends SqlCommentNode {
    private Identifier commentOnType;

    private TableName tableName;

    private Identifier column;

    /**
     * The comment text is kept as an Identifier node rather than as a String.
     */
    private Identifier commentValue;

    public Identifier getCommentOnType() {
        return commentOnType;
    }

    public TableName getTableName() {
        return tableName;
    }

    public Identifier getColumn() {
        return column;
    }

    public Identifier getCommentValue() {
        return commentValue;
    }

    public void setCommentOnType(Identifier commentOnType) {
        this.commentOnType = commentOnType;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setColumn(Identifier column) {
        this.column = column;
    }

    public void setCommentValue(Identifier commentValue) {
        this.commentValue = commentValue;
    }
}
