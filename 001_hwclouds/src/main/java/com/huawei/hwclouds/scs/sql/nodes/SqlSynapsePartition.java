/*
 * Node describing a partition on one column. It holds the column name, an order-type string and a
 * list of partition values, all as raw strings.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlSynapsePartition implements SqlNode {

    private String partitionColumnName;

    private String orderType;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getPartitionValue.
     */
    private List<String> partitionValue;

    public void setPartitionColumnName(String partitionColumnName) {
        this.partitionColumnName = partitionColumnName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPartitionValue(List<String> partitionValue) {
        this.partitionValue = partitionValue;
    }

    public String getPartitionColumnName() {
        return partitionColumnName;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<String> getPartitionValue() {
        return partitionValue;
    }
}
