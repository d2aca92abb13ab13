/*
 * SqlNode pairing a partition name with its storage clause, both as plain strings held without
 * parsing.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class PartitioningStorage implements SqlNode {

    private String partitionName;

    /**
     * Null until set; the clause text is returned exactly as stored.
     */
    private String partitioningStorageClause;

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPartitioningStorageClause(String partitioningStorageClause) {
        this.partitioningStorageClause = partitioningStorageClause;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPartitioningStorageClause() {
        return partitioningStorageClause;
    }
}
