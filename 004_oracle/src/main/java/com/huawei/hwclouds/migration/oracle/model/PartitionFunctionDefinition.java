/*
 * SqlNode pairing one PartitionFunction kind with the Identifier list it applies to; both are null
 * until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * PARTITION BY { { LINEAR } HASH
 *  | { LINEAR } KEY [ ALGORITHM = {1 | 2} ]
 *  | RANGE
 *  | LIST
 * } (partiton_expression)
 */
public class PartitionFunctionDefinition implements SqlNode {

    /**
     * Six kinds; the LINEAR variants are separate constants rather than a flag, so code switching
     * on this must handle each one.
     */
    public enum PartitionFunction {
        HASH,
        LINEAR_HASH,
        KEY,
        LINEAR_KEY,
        RANGE,
        LIST
    }

    private PartitionFunction partitionFunction;

    /**
     * Ordered Identifier nodes for the partition expression.
     */
    private SqlNodeList<Identifier> columnName;

    public PartitionFunction getPartitionFunction() {
        return partitionFunction;
    }

    public SqlNodeList<Identifier> getColumnName() {
        return columnName;
    }

    public void setPartitionFunction(PartitionFunction partitionFunction) {
        this.partitionFunction = partitionFunction;
    }

    public void setColumnName(SqlNodeList<Identifier> columnName) {
        this.columnName = columnName;
    }
}
