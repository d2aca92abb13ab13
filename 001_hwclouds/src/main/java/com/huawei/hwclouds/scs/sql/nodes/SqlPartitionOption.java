/*
 * Stores one partition option as a kind from PartitionOption plus the fields that kind may fill.
 * Those are an engine name with a storage flag, an uid identifier, a row-count literal or a column
 * name. Unset fields stay null, and storage stays false.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPartitionOption implements SqlNode {
    private PartitionOption partitionOption;
    /**
     * Separate flag beside the ENGINE and STORAGE_ENGINE constants; the class does not keep the
     * two in step.
     */
    private boolean storage;
    private String engineName;
    private SqlIdentifier uid;
    private SqlLiteral rowNums;
    private SqlFullColumnName columnName;

    public void setPartitionOption(PartitionOption partitionOption) {
        this.partitionOption = partitionOption;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public void setUid(SqlIdentifier uid) {
        this.uid = uid;
    }

    public void setRowNums(SqlLiteral rowNums) {
        this.rowNums = rowNums;
    }

    public void setColumnName(SqlFullColumnName columnName) {
        this.columnName = columnName;
    }

    public PartitionOption getPartitionOption() {
        return partitionOption;
    }

    public boolean isStorage() {
        return storage;
    }

    public String getEngineName() {
        return engineName;
    }

    public SqlIdentifier getUid() {
        return uid;
    }

    public SqlLiteral getRowNums() {
        return rowNums;
    }

    public SqlFullColumnName getColumnName() {
        return columnName;
    }

    /**
     * Nine option kinds; this class does not decide which of the fields above each one uses.
     */
    public enum PartitionOption {
        ENGINE, STORAGE_ENGINE, COMMENT, DATA_DIRECTORY, INDEX_DIRECTORY,
        MAX_ROWS, MIN_ROWS, TABLESPACE, NODEGROUP
    }
}
