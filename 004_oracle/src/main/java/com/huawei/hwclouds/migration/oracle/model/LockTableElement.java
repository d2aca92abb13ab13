/*
 * Names one table in a lock statement together with an optional partition extension clause. Both
 * fields start null and change only through their setters, so an element without a partition
 * clause returns null from getExtensionClause.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * LockTableElement
 *
 */
public class LockTableElement implements SqlNode {
    private TableName tableName;
    private PartitionExtensionClause extensionClause;

    public TableName getTableName() {
        return tableName;
    }

    public PartitionExtensionClause getExtensionClause() {
        return extensionClause;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setExtensionClause(PartitionExtensionClause extensionClause) {
        this.extensionClause = extensionClause;
    }
}
