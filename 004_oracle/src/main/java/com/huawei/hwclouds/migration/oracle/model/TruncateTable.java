package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * TruncateTable
 */
public class TruncateTable extends SqlCommentNode {
    /**
     * isCascade defaults to false, so an unset flag reads the same as an explicit no-cascade.
     */
    private TableName tableName;
    private boolean isCascade;

    /**
     * 视图日志类型标识符。
     */
    private Identifier viewLogType;
    /**
     * Null when not specified, as with viewLogType.
     */
    private Identifier storageType;

    /**
     * Getter for tableName.
     *
     * @return the tableName
     */
    public TableName getTableName() {
        return tableName;
    }

    /**
     * Getter for isCascade.
     *
     * @return the isCascade
     */
    public boolean isCascade() {
        return isCascade;
    }

    /**
     * Getter for viewLogType.
     *
     * @return the viewLogType
     */
    public Identifier getViewLogType() {
        return viewLogType;
    }

    /**
     * Getter for storageType.
     *
     * @return the storageType
     */
    public Identifier getStorageType() {
        return storageType;
    }

    /**
     * Setter for tableName.
     *
     * @param tableName the tableName to set
     */
    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    /**
     * Setter for isCascade.
     *
     * @param cascade the isCascade to set
     */
    public void setCascade(boolean cascade) {
        isCascade = cascade;
    }

    /**
     * Setter for viewLogType.
     *
     * @param viewLogType the viewLogType to set
     */
    public void setViewLogType(Identifier viewLogType) {
        this.viewLogType = viewLogType;
    }

    /**
     * Setter for storageType.
     *
     * @param storageType the storageType to set
     */
    public void setStorageType(Identifier storageType) {
        this.storageType = storageType;
    }
}
