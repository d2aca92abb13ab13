/*
 * Collects several table options in one node: a uid list, a heap flag, a list of order-index
 * names, a distribution option and a partition node. The fields are independent. The heap flag
 * defaults to false and the rest stay null until set, and nothing here enforces any combination of
 * them.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlSynapseTableOption implements SqlNode {

    /**
     * Plain strings, unlike the SqlNodeList of nodes used for the order-index names.
     */
    private List<String> uidList;

    private boolean heap;

    private SqlNodeList<SqlOrderIndexName> sqlOrderIndexNameSqlNodeList;

    private SqlDistributionOption sqlDistributionOption;

    /**
     * Points to a SqlSynapsePartition, which holds the partition column, order type and values.
     */
    private SqlSynapsePartition sqlSynapsePartition;

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setHeap(boolean heap) {
        this.heap = heap;
    }

    public void setSqlOrderIndexNameSqlNodeList(SqlNodeList<SqlOrderIndexName> sqlOrderIndexNameSqlNodeList) {
        this.sqlOrderIndexNameSqlNodeList = sqlOrderIndexNameSqlNodeList;
    }

    public void setSqlDistributionOption(SqlDistributionOption sqlDistributionOption) {
        this.sqlDistributionOption = sqlDistributionOption;
    }

    public void setSqlSynapsePartition(SqlSynapsePartition sqlSynapsePartition) {
        this.sqlSynapsePartition = sqlSynapsePartition;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public boolean isHeap() {
        return heap;
    }

    public SqlNodeList<SqlOrderIndexName> getSqlOrderIndexNameSqlNodeList() {
        return sqlOrderIndexNameSqlNodeList;
    }

    public SqlDistributionOption getSqlDistributionOption() {
        return sqlDistributionOption;
    }

    public SqlSynapsePartition getSqlSynapsePartition() {
        return sqlSynapsePartition;
    }
}
