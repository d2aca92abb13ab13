/*
 * Alter action that adds newTableName alongside the tableName inherited from SqlAlterAction; both
 * are null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterRenameTableAction extends SqlAlterAction {
    private SqlTableName newTableName;

    public void setNewTableName(SqlTableName newTableName) {
        this.newTableName = newTableName;
    }

    public SqlTableName getNewTableName() {
        return newTableName;
    }
}
