/*
 * Pairs an action-type string and a qualified-name string with an optional PartitionBoundSpec; the
 * object is filled field by field through setters and has no constructor that requires any of
 * them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class PartitionCmd implements SqlNode {
    /**
     * 动作类型：attach/detach
     */
    private String actionType;
    /**
     * 分区名称
     */
    private String qualifiedName;
    /**
     * Stays null unless setPartitionBoundSpec is called.
     */
    private PartitionBoundSpec partitionBoundSpec;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setPartitionBoundSpec(PartitionBoundSpec partitionBoundSpec) {
        this.partitionBoundSpec = partitionBoundSpec;
    }

    public String getActionType() {
        return actionType;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public PartitionBoundSpec getPartitionBoundSpec() {
        return partitionBoundSpec;
    }
}
