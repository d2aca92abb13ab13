/*
 * SqlNode for a partition change: an action string, two flags, a partition name, a SqlNodeList of
 * Expression values, a PartitionElement and a SplitClause. All are independent and optional, and
 * nothing here checks which combination belongs with which action, so readers must null-check each
 * object field.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTablePartitionAction implements SqlNode {
    private String action;

    /**
     * defaultPartition and ifExists are primitives defaulting to false, so they cannot tell an
     * unset value from an explicit false.
     */
    private boolean defaultPartition;
    private boolean ifExists;

    private String partitionName;

    /**
     * Stored as the given SqlNodeList reference, so changes made to it elsewhere show through
     * getExpressionList.
     */
    private SqlNodeList<Expression> expressionList;

    private PartitionElement partitionElement;

    private SplitClause splitClause;

    public void setAction(String action) {
        this.action = action;
    }

    public void setDefaultPartition(boolean defaultPartition) {
        this.defaultPartition = defaultPartition;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setExpressionList(SqlNodeList<Expression> expressionList) {
        this.expressionList = expressionList;
    }

    public void setPartitionElement(PartitionElement partitionElement) {
        this.partitionElement = partitionElement;
    }

    public void setSplitClause(SplitClause splitClause) {
        this.splitClause = splitClause;
    }

    public String getAction() {
        return action;
    }

    public boolean isDefaultPartition() {
        return defaultPartition;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public SqlNodeList<Expression> getExpressionList() {
        return expressionList;
    }

    public PartitionElement getPartitionElement() {
        return partitionElement;
    }

    public SplitClause getSplitClause() {
        return splitClause;
    }
}
