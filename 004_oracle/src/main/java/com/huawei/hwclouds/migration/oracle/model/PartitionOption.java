/*
 * Mutable SqlNode for one partition option: it can store a nested PartitionOption, a STORAGE flag,
 * an engine name, an Identifier, a row-count SqlLiteral, a FullColumnName and a list of
 * SegmentAttributesClause nodes. Fields are set independently, start null or false, and the
 * getters return them exactly as stored.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class PartitionOption implements SqlNode {


    public enum PartitionOptionEnum {
        ENGINE,
        STORAGE_ENGINE,
        COMMENT,
        DATA_DIRECTORY,
        INDEX_DIRECTORY,
        MAX_ROWS,
        MIN_ROWS,
        TABLESPACE,
        NODEGROUP
    }

    private PartitionOption partitionOption;

    /**
     * False unless setStorage(true) is called.
     */
    private boolean storage;

    private String engineName;

    private Identifier uid;

    /**
     * Kept as a SqlLiteral rather than a number, so the value is not parsed here.
     */
    private SqlLiteral rowNums;

    private FullColumnName columnName;

    /**
     * Null, not empty, until its setter runs; the list reference is kept as given.
     */
    private SqlNodeList<SegmentAttributesClause> segmentAttributesClauseSqlNodeList;

    public PartitionOption getPartitionOption() {
        return partitionOption;
    }

    public boolean isStorage() {
        return storage;
    }

    public String getEngineName() {
        return engineName;
    }

    public Identifier getUid() {
        return uid;
    }

    public SqlLiteral getRowNums() {
        return rowNums;
    }

    public FullColumnName getColumnName() {
        return columnName;
    }

    public SqlNodeList<SegmentAttributesClause> getSegmentAttributesClauseSqlNodeList() {
        return segmentAttributesClauseSqlNodeList;
    }

    public void setPartitionOption(PartitionOption partitionOption) {
        this.partitionOption = partitionOption;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public void setUid(Identifier uid) {
        this.uid = uid;
    }

    public void setRowNums(SqlLiteral rowNums) {
        this.rowNums = rowNums;
    }

    public void setColumnName(FullColumnName columnName) {
        this.columnName = columnName;
    }

    public void setSegmentAttributesClauseSqlNodeList(SqlNodeList<SegmentAttributesClause> segmentAttributesClauseSqlNodeList) {
        this.segmentAttributesClauseSqlNodeList = segmentAttributesClauseSqlNodeList;
    }
}
