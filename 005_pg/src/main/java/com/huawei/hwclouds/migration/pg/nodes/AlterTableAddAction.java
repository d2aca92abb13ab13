/*
 * SqlNode holding two flags along with a ColumnDef and a TableConstraint; the class does not
 * enforce that only one of the two objects is set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableAddAction implements SqlNode {
    /**
     * Both flags default to false, so an unset node reads as neither existColumn nor ifNotExist.
     */
    private boolean existColumn;
    private boolean ifNotExist;

    private ColumnDef columnDef;
    private TableConstraint tableConstraint;

    public void setExistColumn(boolean existColumn) {
        this.existColumn = existColumn;
    }

    public void setIfNotExist(boolean ifNotExist) {
        this.ifNotExist = ifNotExist;
    }

    public void setColumnDef(ColumnDef columnDef) {
        this.columnDef = columnDef;
    }

    public void setTableConstraint(TableConstraint tableConstraint) {
        this.tableConstraint = tableConstraint;
    }

    public boolean isExistColumn() {
        return existColumn;
    }

    public boolean isIfNotExist() {
        return ifNotExist;
    }

    public ColumnDef getColumnDef() {
        return columnDef;
    }

    public TableConstraint getTableConstraint() {
        return tableConstraint;
    }
}
