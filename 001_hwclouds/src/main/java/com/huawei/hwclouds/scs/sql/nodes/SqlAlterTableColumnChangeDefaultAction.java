/*
 * Changes or drops a column default through a column name, a literal default and a dropDefault
 * flag. It extends SqlAlterRenameTableAction, so it also carries newTableName.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableColumnChangeDefaultAction extends SqlAlterRenameTableAction {
    private SqlIdentifier columnName;
    private SqlLiteral defaultValue;
    /**
     * Defaults to false; setting it true does not clear defaultValue, so both may be present.
     */
    private boolean dropDefault;

    public void setColumnName(SqlIdentifier columnName) {
        this.columnName = columnName;
    }

    public void setDefaultValue(SqlLiteral defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDropDefault(boolean dropDefault) {
        this.dropDefault = dropDefault;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlLiteral getDefaultValue() {
        return defaultValue;
    }

    public boolean isDropDefault() {
        return dropDefault;
    }
}
