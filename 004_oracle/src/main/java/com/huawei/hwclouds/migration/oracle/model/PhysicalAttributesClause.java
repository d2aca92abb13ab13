/*
 * SqlNode wrapping physical attributes clause text as one string, returned as stored.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class PhysicalAttributesClause implements SqlNode {

    private String phyClause;

    public void setPhyClause(String phyClause) {
        this.phyClause = phyClause;
    }

    public String getPhyClause() {
        return phyClause;
    }
}
