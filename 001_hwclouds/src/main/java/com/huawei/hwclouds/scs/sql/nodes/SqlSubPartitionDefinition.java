/*
 * Node for one subpartition, holding a literal uid and a list of partition options.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSubPartitionDefinition implements SqlNode{

    private SqlLiteral uid;

    /**
     * Starts as an empty list rather than null, so it can be read without a null check unless
     * setPartitionOption is given null.
     */
    private SqlNodeList<SqlPartitionOption> partitionOption = new SqlNodeList<>();

    public void setUid(SqlLiteral uid) {
        this.uid = uid;
    }

    public void setPartitionOption(SqlNodeList<SqlPartitionOption> partitionOption) {
        this.partitionOption = partitionOption;
    }

    public SqlLiteral getUid() {
        return uid;
    }

    public SqlNodeList<SqlPartitionOption> getPartitionOption() {
        return partitionOption;
    }
}
