package com.huawei.hwclouds.scs.sql.nodes;

/**
 * ALTER TABLE ... RENAME INDEX old TO new; the table name is kept for qualifying index names.
 */
public class SqlRenameIndex extends SqlCommentNode {

    /**
     * Plain text, not a SqlTableName node; null until set.
     */
    private String tableName;

    private String oldIndexName;

    private String newIndexName;

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Index names are plain text, null until set.
     */
    public void setOldIndexName(String oldIndexName) {
        this.oldIndexName = oldIndexName;
    }

    public void setNewIndexName(String newIndexName) {
        this.newIndexName = newIndexName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getOldIndexName() {
        return oldIndexName;
    }

    public String getNewIndexName() {
        return newIndexName;
    }
}
