/*
 * Alter action carrying a comment string and a column identifier; columnName may stay null, and
 * the comment is stored as given.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableComment extends SqlAlterAction {
    private SqlIdentifier columnName;
    private String comment;

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public String getComment() {
        return comment;
    }
}
