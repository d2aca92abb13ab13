/*
 * Records an alter on a resource group: its name, a query type, a node number and one user name
 * each to add and to drop. nodeNum is held as a string, so any numeric parsing and range checks
 * fall to the code that reads it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterResourceGroup extends SqlCommentNode{

    private String resourceGroupName;
    private String queryType;
    private String nodeNum;
    /**
     * Holds a single name; a second call to setAddUserName or setDropUserName replaces the first.
     */
    private String addUserName;
    private String dropUserName;

    public void setResourceGroupName(String resourceGroupName) {
        this.resourceGroupName = resourceGroupName;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setNodeNum(String nodeNum) {
        this.nodeNum = nodeNum;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public void setDropUserName(String dropUserName) {
        this.dropUserName = dropUserName;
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

    public String getAddUserName() {
        return addUserName;
    }

    public String getDropUserName() {
        return dropUserName;
    }
}
