/*
 * Table option for a partition exchange. It keeps the partitions to exchange as two identifier
 * lists, the table to exchange with, and two strings for the validation and index types.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterByExchangePartition extends TableOption {
    /**
     * As in the drop option, partitions and partitionsFor are separate lists, and each is null
     * until set.
     */
    private SqlNodeList<Identifier> partitions;
    private SqlNodeList<Identifier> partitionsFor;
    private TableName withTable;
    /**
     * validationType and indexType are raw strings with no checking, so any text the caller
     * supplies is stored as it is.
     */
    private String validationType;
    private String indexType;

    public SqlNodeList<Identifier> getPartitions() {
        return partitions;
    }

    public SqlNodeList<Identifier> getPartitionsFor() {
        return partitionsFor;
    }

    public TableName getWithTable() {
        return withTable;
    }

    public String getValidationType() {
        return validationType;
    }

    public String getIndexType() {
        return indexType;
    }

    public void setPartitions(SqlNodeList<Identifier> partitions) {
        this.partitions = partitions;
    }

    public void setPartitionsFor(SqlNodeList<Identifier> partitionsFor) {
        this.partitionsFor = partitionsFor;
    }

    public void setWithTable(TableName withTable) {
        this.withTable = withTable;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }
}
