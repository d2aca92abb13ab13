/*
 * Wraps one compression string. Unlike the other model classes here, it does not implement
 * SqlNode, so it cannot be passed where a SqlNode is required.
 */
package com.huawei.hwclouds.migration.oracle.model;

/**
 * TableCompression
 */
public class TableCompression {
    private String tableCompression;

    public void setTableCompression(String tableCompression) {
        this.tableCompression = tableCompression;
    }

    public String getTableCompression() {
        return tableCompression;
    }
}
