/*
 * Groups a list of partition option parameters with a TTL value kept as raw text. Either may be
 * null when unset, and the list reference is stored and returned without copying.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPartitionOptions implements SqlNode {
    private SqlNodeList<SqlPartitionOptionParameter> partitionOptionParameterSqlNodeList;
    private String ttlValue;

    public void setPartitionOptionParameterSqlNodeList(SqlNodeList<SqlPartitionOptionParameter> partitionOptionParameterSqlNodeList) {
        this.partitionOptionParameterSqlNodeList = partitionOptionParameterSqlNodeList;
    }

    public void setTtlValue(String ttlValue) {
        this.ttlValue = ttlValue;
    }

    public SqlNodeList<SqlPartitionOptionParameter> getPartitionOptionParameterSqlNodeList() {
        return partitionOptionParameterSqlNodeList;
    }

    public String getTtlValue() {
        return ttlValue;
    }
}
