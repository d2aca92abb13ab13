/*
 * Table option listing partition names to drop; the list is null until set and is stored by
 * reference.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlAlterByDropPartition extends SqlTableOption {
    private List<String> partitionNames;

    public void setPartitionNames(List<String> partitionNames) {
        this.partitionNames = partitionNames;
    }

    public List<String> getPartitionNames() {
        return partitionNames;
    }
}
