/*
 * Holds a subpartition definition as a literal named uid plus a list of partition options. Both
 * start null, and the setter stores the caller's list rather than a copy.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SubPartitionDefinition implements SqlNode {

    private SqlLiteral uid;

    /**
     * Null until setPartitionOption runs; there is no add method, so the whole list must be built
     * before it is set.
     */
    private SqlNodeList<PartitionOption> partitionOption;

    public SqlLiteral getUid() {
        return uid;
    }

    public SqlNodeList<PartitionOption> getPartitionOption() {
        return partitionOption;
    }

    public void setUid(SqlLiteral uid) {
        this.uid = uid;
    }

    public void setPartitionOption(
        SqlNodeList<PartitionOption> partitionOption) {
        this.partitionOption = partitionOption;
    }
}
