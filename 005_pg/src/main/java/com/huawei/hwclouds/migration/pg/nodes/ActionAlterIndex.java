/*
 * Mutable SqlNode for an index alteration: an if-exists flag, a qualified name, a list of
 * AlterTableCmd nodes and a partition command kept as a raw string. Fields start as false or null,
 * and setters store their arguments unchecked.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ActionAlterIndex implements SqlNode {
    private boolean ifExists;
    private String qualifiedName;

    private SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList;
    /**
     * Held as plain text, unlike ActionAlterTable, which keeps a PartitionCmd node.
     */
    private String indexPartitionCmd;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setAlterTableCmdSqlNodeList(SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList) {
        this.alterTableCmdSqlNodeList = alterTableCmdSqlNodeList;
    }

    public void setIndexPartitionCmd(String indexPartitionCmd) {
        this.indexPartitionCmd = indexPartitionCmd;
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

    public String getIndexPartitionCmd() {
        return indexPartitionCmd;
    }
}
