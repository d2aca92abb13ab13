/*
 * Table option carrying the partition definitions to add; the list is null until set, and the
 * setter keeps the caller's list reference, so later changes to that list show through here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlAlterByAddPartition extends SqlTableOption {
    private List<SqlPartitionDefinition> partitionDefinitionList;

    public void setPartitionDefinitionList(List<SqlPartitionDefinition> partitionDefinitionList) {
        this.partitionDefinitionList = partitionDefinitionList;
    }

    public List<SqlPartitionDefinition> getPartitionDefinitionList() {
        return partitionDefinitionList;
    }
}
