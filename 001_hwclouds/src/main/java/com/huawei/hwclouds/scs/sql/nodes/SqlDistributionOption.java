/*
 * Holds a distribution type as a string together with its list of uids. Unlike
 * SqlDistributeOptions, it is a standalone SqlNode rather than a SqlTableOption.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDistributionOption implements SqlNode {

    private List<String> uidList;

    private String distributionType;

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public String getDistributionType() {
        return distributionType;
    }
}
