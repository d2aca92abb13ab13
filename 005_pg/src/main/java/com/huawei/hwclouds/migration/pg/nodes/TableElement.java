/*
 * Holds one table element in three nullable slots: a column definition, a LIKE clause and a table
 * constraint. No setter clears the other slots, so readers test each getter for null and use the
 * slot that is set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One element of a table definition: a column, a table constraint or LIKE.
 */
public class TableElement implements SqlNode {
    private ColumnDef columnDef;
    private TableLikeClause tableLikeClause;
    /**
     * The field and its accessors are spelled with a lowercase c, as tableconstraint.
     */
    private TableConstraint tableconstraint;

    public void setColumnDef(ColumnDef columnDef) {
        this.columnDef = columnDef;
    }

    public void setTableLikeClause(TableLikeClause tableLikeClause) {
        this.tableLikeClause = tableLikeClause;
    }

    public void setTableconstraint(TableConstraint tableconstraint) {
        this.tableconstraint = tableconstraint;
    }

    public ColumnDef getColumnDef() {
        return columnDef;
    }

    public TableLikeClause getTableLikeClause() {
        return tableLikeClause;
    }

    public TableConstraint getTableconstraint() {
        return tableconstraint;
    }
}
