/*
 * Holds the name of the resource group to drop, which is null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDropResourceGroup extends SqlCommentNode {

    private String resourceGroupName;

    public void setResourceGroupName(String resourceGroupName) {
        this.resourceGroupName = resourceGroupName;
    }

    public String getResourceGroupName() {
        return resourceGroupName;
    }
}
