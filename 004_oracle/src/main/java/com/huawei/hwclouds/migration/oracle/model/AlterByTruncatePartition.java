/*
 * Table option for truncating partitions that holds a list of partition names, a list of partition
 * key values and an isCascade flag.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterByTruncatePartition extends TableOption {
    private SqlNodeList<Identifier> partitionNames;
    private SqlNodeList<Identifier> partitionKeyValues;
    /**
     * The flag defaults to false. Its accessors are named isCascade and setCascade, following the
     * JavaBeans pattern for boolean properties.
     */
    private boolean isCascade;


    public SqlNodeList<Identifier> getPartitionNames() {
        return partitionNames;
    }

    public SqlNodeList<Identifier> getPartitionKeyValues() {
        return partitionKeyValues;
    }

    public boolean isCascade() {
        return isCascade;
    }

    public void setPartitionNames(SqlNodeList<Identifier> partitionNames) {
        this.partitionNames = partitionNames;
    }

    public void setPartitionKeyValues(SqlNodeList<Identifier> partitionKeyValues) {
        this.partitionKeyValues = partitionKeyValues;
    }

    public void setCascade(boolean cascade) {
        isCascade = cascade;
    }
}
