/*
 * Table option for merging partitions that holds a list of identifiers in oriPartitions and a
 * single identifier in newPartition; both are null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterByMergePartition extends TableOption {

    private SqlNodeList<Identifier> oriPartitions;
    private Identifier newPartition;

    public SqlNodeList<Identifier> getOriPartitions() {
        return oriPartitions;
    }

    public Identifier getNewPartition() {
        return newPartition;
    }

    public void setOriPartitions(SqlNodeList<Identifier> oriPartitions) {
        this.oriPartitions = oriPartitions;
    }

    public void setNewPartition(Identifier newPartition) {
        this.newPartition = newPartition;
    }
}
