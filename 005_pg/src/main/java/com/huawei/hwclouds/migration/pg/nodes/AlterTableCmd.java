/*
 * SqlNode with five slots: four typed action nodes and one raw string. No setter clears the
 * others, so nothing guarantees that exactly one slot is non-null. Because the getters are
 * independent, code reading this node must test each slot for null to learn what was stored, and
 * must pick an order of checks in case several are set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableCmd implements SqlNode {
    private AlterTableAddAction alterTableAddAction;

    private AlterTablePartitionAction alterTablePartitionAction;

    private AlterTableDistributeAction alterTableDistributeAction;

    private AlterTableColumnAction alterTableColumnAction;

    /**
     * This is the only untyped slot, holding a String; AlterTableColumnAction has a field with the
     * same name and type.
     */
    private String alterTableOtherAction;

    public void setAlterTableAddAction(AlterTableAddAction alterTableAddAction) {
        this.alterTableAddAction = alterTableAddAction;
    }

    public void setAlterTablePartitionAction(AlterTablePartitionAction alterTablePartitionAction) {
        this.alterTablePartitionAction = alterTablePartitionAction;
    }

    public void setAlterTableDistributeAction(AlterTableDistributeAction alterTableDistributeAction) {
        this.alterTableDistributeAction = alterTableDistributeAction;
    }

    public void setAlterTableColumnAction(AlterTableColumnAction alterTableColumnAction) {
        this.alterTableColumnAction = alterTableColumnAction;
    }

    public void setAlterTableOtherAction(String alterTableOtherAction) {
        this.alterTableOtherAction = alterTableOtherAction;
    }

    public AlterTableAddAction getAlterTableAddAction() {
        return alterTableAddAction;
    }

    public AlterTablePartitionAction getAlterTablePartitionAction() {
        return alterTablePartitionAction;
    }

    public AlterTableDistributeAction getAlterTableDistributeAction() {
        return alterTableDistributeAction;
    }

    public AlterTableColumnAction getAlterTableColumnAction() {
        return alterTableColumnAction;
    }

    public String getAlterTableOtherAction() {
        return alterTableOtherAction;
    }
}
