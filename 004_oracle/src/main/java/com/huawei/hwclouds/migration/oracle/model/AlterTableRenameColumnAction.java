/*
 * Alter action holding the old and new column names as plain strings rather than Identifier nodes,
 * so they carry no node structure; both are null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class AlterTableRenameColumnAction extends AlterAction {

    private String oldColumn;

    private String newColumn;

    public String getOldColumn() {
        return oldColumn;
    }

    public String getNewColumn() {
        return newColumn;
    }

    public void setOldColumn(String oldColumn) {
        this.oldColumn = oldColumn;
    }

    public void setNewColumn(String newColumn) {
        this.newColumn = newColumn;
    }
}
