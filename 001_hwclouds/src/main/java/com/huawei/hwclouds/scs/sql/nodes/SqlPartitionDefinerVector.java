/*
 * Node holding a list of partition definer atoms, which starts empty rather than null; the setter
 * replaces the whole list by reference.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPartitionDefinerVector implements SqlNode {
    private SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtom = new SqlNodeList<>();

    public SqlNodeList<SqlPartitionDefinerAtom> getPartitionDefinerAtom() {
        return partitionDefinerAtom;
    }

    public void setPartitionDefinerAtom(SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtom) {
        this.partitionDefinerAtom = partitionDefinerAtom;
    }
}
