/*
 * Table option for adding a partition; it holds one TablePartitioningClauses value through a plain
 * getter and setter, and that value is null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class AlterByAddPartition extends TableOption {
    private TablePartitioningClauses tablePartitioningClauses;


    public TablePartitioningClauses getTablePartitioningClauses() {
        return tablePartitioningClauses;
    }

    public void setTablePartitioningClauses(TablePartitioningClauses tablePartitioningClauses) {
        this.tablePartitioningClauses = tablePartitioningClauses;
    }
}
