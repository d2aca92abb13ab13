/*
 * Drop-column action naming one column with if-exists and cascade flags, both false until set; the
 * column identifier is null until setColumnName is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableDropColumnAction extends SqlAlterAction {
    private SqlIdentifier columnName;
    private boolean ifExists;
    private boolean cascade;

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setCascade(boolean cascade) {
        this.cascade = cascade;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public boolean isCascade() {
        return cascade;
    }
}
