/*
 * Alter action listing the column identifiers to drop, with a cascade type string and an unused
 * flag.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterTableDropColumnAction extends AlterAction {

    /**
     * Despite its singular name this field is a list, so one action can name several columns.
     */
    private SqlNodeList<Identifier> columnName;

    private String cascadeType;

    /**
     * Defaults to false.
     */
    private boolean unused;


    public SqlNodeList<Identifier> getColumnName() {
        return columnName;
    }

    public String getCascadeType() {
        return cascadeType;
    }

    public boolean isUnused() {
        return unused;
    }

    public void setColumnName(SqlNodeList<Identifier> columnName) {
        this.columnName = columnName;
    }

    public void setCascadeType(String cascadeType) {
        this.cascadeType = cascadeType;
    }

    public void setUnused(boolean unused) {
        this.unused = unused;
    }
}
