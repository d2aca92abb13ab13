/*
 * Add-column action with an if-exists flag and its own collation; its collation setter and getter
 * override SqlAlterAction's, so the inherited collationName is not reached through this type.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableAddColumnAction extends SqlAlterAction {
    private boolean ifExists;
    private SqlLiteral collationName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setCollationName(SqlLiteral collationName) {
        this.collationName = collationName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public SqlLiteral getCollationName() {
        return collationName;
    }
}
