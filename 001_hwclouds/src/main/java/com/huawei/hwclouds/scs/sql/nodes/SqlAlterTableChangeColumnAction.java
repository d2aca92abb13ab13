/*
 * Change-column action pairing the old column identifier with its new definition, plus a first
 * flag and brotherColumnName. The first and brotherColumnName accessors override SqlAlterAction's,
 * so they use this class's fields, and the inherited columnDefinition is kept apart from
 * newColumn.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableChangeColumnAction extends SqlAlterAction {
    private SqlIdentifier oldColumn;
    private SqlColumnDefinition newColumn;
    private boolean first;
    private SqlIdentifier brotherColumnName;

    public void setOldColumn(SqlIdentifier oldColumn) {
        this.oldColumn = oldColumn;
    }

    public void setNewColumn(SqlColumnDefinition newColumn) {
        this.newColumn = newColumn;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setBrotherColumnName(SqlIdentifier brotherColumnName) {
        this.brotherColumnName = brotherColumnName;
    }

    public SqlIdentifier getOldColumn() {
        return oldColumn;
    }

    public SqlColumnDefinition getNewColumn() {
        return newColumn;
    }

    public boolean isFirst() {
        return first;
    }

    public SqlIdentifier getBrotherColumnName() {
        return brotherColumnName;
    }
}
