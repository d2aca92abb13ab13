/*
 * One entry of a relational table's property list, used as the element type of RelationalTable's
 * SqlNodeList. It holds a ColumnDefinition, a TableConstraint, or supplemental logging properties
 * kept as raw text.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RelationalProperty implements SqlNode {
    private ColumnDefinition columnDefinition;
    private TableConstraint tableConstraint;
    /**
     * Nothing here requires exactly one of the three fields to be set. All three start null.
     */
    private String supplementalLoggingProps;

    public void setColumnDefinition(ColumnDefinition columnDefinition) {
        this.columnDefinition = columnDefinition;
    }

    public void setTableConstraint(TableConstraint tableConstraint) {
        this.tableConstraint = tableConstraint;
    }

    public void setSupplementalLoggingProps(String supplementalLoggingProps) {
        this.supplementalLoggingProps = supplementalLoggingProps;
    }

    public ColumnDefinition getColumnDefinition() {
        return columnDefinition;
    }

    public TableConstraint getTableConstraint() {
        return tableConstraint;
    }

    public String getSupplementalLoggingProps() {
        return supplementalLoggingProps;
    }
}
