/*
 * Records one partition name in atPartition and a list of names in intoPartitions, storing the
 * list by reference. Because it implements SqlNode directly, it keeps the default semicolon
 * behaviour.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class SplitClause  implements SqlNode{
    private String atPartition;
    private List<String> intoPartitions;

    public String getAtPartition() {
        return atPartition;
    }

    public List<String> getIntoPartitions() {
        return intoPartitions;
    }

    public void setAtPartition(String atPartition) {
        this.atPartition = atPartition;
    }

    public void setIntoPartitions(List<String> intoPartitions) {
        this.intoPartitions = intoPartitions;
    }
}
