/*
 * Wraps the list of partitioned-table entries for an index partition; the list starts null and the
 * setter stores the given list reference without copying it.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * IndexPartition
 *
 */
public class IndexPartition implements SqlNode {
    private List<PartitionedTable> partitionedTables;

    public List<PartitionedTable> getPartitionedTables() {
        return partitionedTables;
    }

    public void setPartitionedTables(List<PartitionedTable> partitionedTables) {
        this.partitionedTables = partitionedTables;
    }
}
