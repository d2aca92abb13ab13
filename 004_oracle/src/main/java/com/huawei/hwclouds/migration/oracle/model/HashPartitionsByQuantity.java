/*
 * SqlNode for hash partitioning by count. It keeps the partition quantity as text, two independent
 * tablespace lists and a compression string. The quantity is never parsed or range-checked, so any
 * text, including non-numeric text, is stored as given.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * 语法变量 hash_partitions_by_quantity 的定义
 */
public class HashPartitionsByQuantity implements SqlNode {

    private String hashPartitionQuantity;

    private List<String> tableSpaceList;

    private String compression;

    /**
     * A separate list from tableSpaceList; the two are stored by reference and never merged or
     * compared.
     */
    private List<String> tableSpaceListForOverFlow;

    public void setHashPartitionQuantity(String hashPartitionQuantity) {
        this.hashPartitionQuantity = hashPartitionQuantity;
    }

    public void setTableSpaceList(List<String> tableSpaceList) {
        this.tableSpaceList = tableSpaceList;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }

    public void setTableSpaceListForOverFlow(List<String> tableSpaceListForOverFlow) {
        this.tableSpaceListForOverFlow = tableSpaceListForOverFlow;
    }

    public String getHashPartitionQuantity() {
        return hashPartitionQuantity;
    }

    public List<String> getTableSpaceList() {
        return tableSpaceList;
    }

    public String getCompression() {
        return compression;
    }

    public List<String> getTableSpaceListForOverFlow() {
        return tableSpaceListForOverFlow;
    }
}
