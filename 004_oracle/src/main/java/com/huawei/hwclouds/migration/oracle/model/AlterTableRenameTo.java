/*
 * Alter action storing the target table name, separate from the tableName inherited from
 * AlterAction.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class AlterTableRenameTo extends AlterAction {
    private TableName tableviewName;

    public void setTableviewName(TableName tableviewName) {
        this.tableviewName = tableviewName;
    }

    public TableName getTableviewName() {
        return tableviewName;
    }
}
