/*
 * Table option for splitting a partition. It holds one partition identifier, two identifier lists
 * named atInfos and valuesInfos, and a TablePartitioningClauses value.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class AlterBySplitPartition extends TableOption {
    private Identifier partition;
    /**
     * atInfos and valuesInfos are independent lists. Nothing here requires either one to be set,
     * and each stays null until its setter runs.
     */
    private SqlNodeList<Identifier> atInfos;
    private SqlNodeList<Identifier> valuesInfos;
    /**
     * This is the same clause type the add-partition option holds.
     */
    private TablePartitioningClauses tablePartitioningClauses;

    public Identifier getPartition() {
        return partition;
    }

    public SqlNodeList<Identifier> getAtInfos() {
        return atInfos;
    }

    public SqlNodeList<Identifier> getValuesInfos() {
        return valuesInfos;
    }

    public TablePartitioningClauses getTablePartitioningClauses() {
        return tablePartitioningClauses;
    }

    public void setPartition(Identifier partition) {
        this.partition = partition;
    }

    public void setAtInfos(SqlNodeList<Identifier> atInfos) {
        this.atInfos = atInfos;
    }

    public void setValuesInfos(SqlNodeList<Identifier> valuesInfos) {
        this.valuesInfos = valuesInfos;
    }

    public void setTablePartitioningClauses(TablePartitioningClauses tablePartitioningClauses) {
        this.tablePartitioningClauses = tablePartitioningClauses;
    }
}
