/*
 * Mutable SqlNode that pairs an alterElement string with an if-exists flag, a qualified name and a
 * list of AlterTableCmd nodes, the same command list type used by ActionAlterTable and
 * ActionAlterIndex.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ActionAlterOtherElement implements SqlNode {
    private String alterElement;
    private boolean ifExists;
    private String qualifiedName;

    private SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList;

    /**
     * alterElement is free text; no setter limits which values it may take.
     */
    public void setAlterElement(String alterElement) {
        this.alterElement = alterElement;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setAlterTableCmdSqlNodeList(SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList) {
        this.alterTableCmdSqlNodeList = alterTableCmdSqlNodeList;
    }

    public String getAlterElement() {
        return alterElement;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public SqlNodeList<AlterTableCmd> getAlterTableCmdSqlNodeList() {
        return alterTableCmdSqlNodeList;
    }
}
