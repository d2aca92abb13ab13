/*
 * Abstract base class that gives its subclasses a shared TableName slot; because it is abstract,
 * it cannot be created directly with new.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableOption
 */
public abstract class TableOption implements SqlNode {
    private TableName tableName;

    public TableName getTableName() {
        return tableName;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }
}
