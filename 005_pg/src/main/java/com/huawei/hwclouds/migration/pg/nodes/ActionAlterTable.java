/*
 * Mutable SqlNode for a table alteration: two flags, the target as a RelationExpr, a list of
 * AlterTableCmd nodes and a PartitionCmd. Nothing ties the command list and the partition command
 * together, so both may be set or both left null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ActionAlterTable implements SqlNode {
    /**
     * foreignTable and ifExists are primitives defaulting to false, so a node whose setters never
     * ran reads as having neither flag set.
     */
    private boolean foreignTable;
    private boolean ifExists;

    private RelationExpr relationExpr;

    private SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList;
    private PartitionCmd partitionCmd;

    public void setForeignTable(boolean foreignTable) {
        this.foreignTable = foreignTable;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setAlterTableCmdSqlNodeList(SqlNodeList<AlterTableCmd> alterTableCmdSqlNodeList) {
        this.alterTableCmdSqlNodeList = alterTableCmdSqlNodeList;
    }

    public void setPartitionCmd(PartitionCmd partitionCmd) {
        this.partitionCmd = partitionCmd;
    }

    public boolean isForeignTable() {
        return foreignTable;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public SqlNodeList<AlterTableCmd> getAlterTableCmdSqlNodeList() {
        return alterTableCmdSqlNodeList;
    }

    public PartitionCmd getPartitionCmd() {
        return partitionCmd;
    }
}
