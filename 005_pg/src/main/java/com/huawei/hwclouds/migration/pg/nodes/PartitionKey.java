/*
 * Collects a partition type and column id, a matching sub-partition type and column id, a logical
 * flag, an every-value flag and the list of partition elements. It is filled through setters and
 * read through getters only; booleans start false and every reference starts null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * 逻辑分区中间属性
 **/
public class PartitionKey implements SqlNode {
    private boolean logical;
    private String partitionType;
    private String colId;

    private String subPartitionType;
    /**
     * 子分区的列名
     */
    private String subColId;
    /**
     * Each element may carry its own sub-partition list, so this list is the root of a
     * PartitionElement tree.
     */
    private SqlNodeList<PartitionElement> partitionElementList;
    /**
     * 判断表达式是单个参数还是多个
     */
    private boolean haveEveryValue;


    public boolean isLogical() {
        return logical;
    }

    public String getPartitionType() {
        return partitionType;
    }

    public String getColId() {
        return colId;
    }

    public String getSubPartitionType() {
        return subPartitionType;
    }

    public String getSubColId() {
        return subColId;
    }

    public SqlNodeList<PartitionElement> getPartitionElementList() {
        return partitionElementList;
    }

    /**
     * This flag is independent of the same-named flag on each PartitionElement; setting one does
     * not change the other.
     */
    public boolean isHaveEveryValue() {
        return haveEveryValue;
    }

    public void setLogical(boolean logical) {
        this.logical = logical;
    }

    public void setPartitionType(String partitionType) {
        this.partitionType = partitionType;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setSubPartitionType(String subPartitionType) {
        this.subPartitionType = subPartitionType;
    }

    public void setSubColId(String subColId) {
        this.subColId = subColId;
    }

    public void setPartitionElementList(SqlNodeList<PartitionElement> partitionElementList) {
        this.partitionElementList = partitionElementList;
    }

    public void setHaveEveryValue(boolean haveEveryValue) {
        this.haveEveryValue = haveEveryValue;
    }
}
