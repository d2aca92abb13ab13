/*
 * Keeps three groups of aliased expressions for a model's partition-by, dimension-by and measures
 * columns. Each group is an eagerly created list with its own add method, so a caller can append
 * entries one at a time, while the setters swap in a whole list.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ModelColumnClauses implements SqlNode{

    /**
     * All three lists start empty rather than null, so a missing section reads as an empty list;
     * the getters return the live lists, and replacing one with null makes its add method throw
     * NullPointerException.
     */
    private SqlNodeList<ExpressionAlias> partitionByInfos = new SqlNodeList<>();

    private SqlNodeList<ExpressionAlias> dimensionByInfos = new SqlNodeList<>();

    private SqlNodeList<ExpressionAlias> measuresInfos = new SqlNodeList<>();

    public void addPartitionByInfos(ExpressionAlias partitionByInfo) {
        this.partitionByInfos.addNode(partitionByInfo);
    }

    public void addDimensionByInfos(ExpressionAlias dimensionByInfo) {
        this.dimensionByInfos.addNode(dimensionByInfo);
    }

    public void addMeasuresInfos(ExpressionAlias measuresInfo) {
        this.measuresInfos.addNode(measuresInfo);
    }

    public SqlNodeList<ExpressionAlias> getPartitionByInfos() {
        return partitionByInfos;
    }

    public SqlNodeList<ExpressionAlias> getDimensionByInfos() {
        return dimensionByInfos;
    }

    public SqlNodeList<ExpressionAlias> getMeasuresInfos() {
        return measuresInfos;
    }

    public void setPartitionByInfos(SqlNodeList<ExpressionAlias> partitionByInfos) {
        this.partitionByInfos = partitionByInfos;
    }

    public void setDimensionByInfos(SqlNodeList<ExpressionAlias> dimensionByInfos) {
        this.dimensionByInfos = dimensionByInfos;
    }

    public void setMeasuresInfos(SqlNodeList<ExpressionAlias> measuresInfos) {
        this.measuresInfos = measuresInfos;
    }

}
