/*
 * Node carrying the table plus the column names before and after the rename; all three stay null
 * until their setters run.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * ALTER TABLE ... RENAME COLUMN old TO new.
 */
public class SqlRenameColumn extends SqlCommentNode {

    /**
     * The table is a structured name node, while both column names are plain strings.
     */
    private SqlTableName tableName;

    private String oldColumn;

    private String newColumn;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setOldColumn(String oldColumn) {
        this.oldColumn = oldColumn;
    }

    public void setNewColumn(String newColumn) {
        this.newColumn = newColumn;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public String getOldColumn() {
        return oldColumn;
    }

    public String getNewColumn() {
        return newColumn;
    }
}
