/*
 * SqlNode holding a partition string and a tablespace string, each stored verbatim by its setter
 * and null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class PartitionedTable implements SqlNode {

    private String partition;

    private String tablespace;

    public String getPartition() {
        return partition;
    }

    public String getTablespace() {
        return tablespace;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setTablespace(String tablespace) {
        this.tablespace = tablespace;
    }
}
