/*
 * SqlNode pairing the parallel_enable keyword text with an optional PartitionByClause; the two
 * fields are independent and null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 可选的 parallel_enable 子句
 */
public class ParallelEnableClause implements SqlNode {

    private String parallelEnable;

    /**
     * Carries the partition expression, type, column list and StreamingClause.
     */
    private PartitionByClause partitionByClause;

    public void setParallelEnable(String parallelEnable) {
        this.parallelEnable = parallelEnable;
    }

    public void setPartitionByClause(PartitionByClause partitionByClause) {
        this.partitionByClause = partitionByClause;
    }

    public String getParallelEnable() {
        return parallelEnable;
    }

    public PartitionByClause getPartitionByClause() {
        return partitionByClause;
    }
}
