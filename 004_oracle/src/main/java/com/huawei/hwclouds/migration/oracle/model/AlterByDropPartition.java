/*
 * Table option for dropping partitions that holds two identifier lists, partitions and
 * partitionsFor.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterByDropPartition extends TableOption {
    /**
     * Both lists stay null until set, and nothing requires either one, so readers must handle a
     * null in either.
     */
    private SqlNodeList<Identifier> partitions;
    private SqlNodeList<Identifier> partitionsFor;

    public SqlNodeList<Identifier> getPartitions() {
        return partitions;
    }

    public SqlNodeList<Identifier> getPartitionsFor() {
        return partitionsFor;
    }

    public void setPartitions(SqlNodeList<Identifier> partitions) {
        this.partitions = partitions;
    }

    public void setPartitionsFor(SqlNodeList<Identifier> partitionsFor) {
        this.partitionsFor = partitionsFor;
    }
}
