/*
 * Stores the group name and the FOR list of thread ids, with each id kept as a string. The list is
 * stored as passed in and reads null if its setter is never called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

/**
 * SET RESOURCE GROUP name [FOR thread ids].
 */
public class SqlSetResourceGroup extends SqlCommentNode {

    private String groupName;

    private List<String> constants;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setConstants(List<String> constants) {
        this.constants = constants;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getConstants() {
        return constants;
    }
}
