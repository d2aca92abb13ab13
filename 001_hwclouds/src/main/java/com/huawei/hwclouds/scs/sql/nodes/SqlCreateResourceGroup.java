package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for creating a resource group; the node count is kept as raw text.
 */
public class SqlCreateResourceGroup extends SqlCommentNode {
    private String resourceGroupName;

    private String queryType;

    private String nodeNum;

    public void setResourceGroupName(String resourceGroupName) {
        this.resourceGroupName = resourceGroupName;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setNodeNum(String nodeNum) {
        this.nodeNum = nodeNum;
    }

    public String getResourceGroupName() {
        return resourceGroupName;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getNodeNum() {
        return nodeNum;
    }
}
