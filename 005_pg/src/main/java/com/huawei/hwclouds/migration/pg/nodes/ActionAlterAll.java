/*
 * Mutable SqlNode holding four values, each null until its setter runs; nothing here validates
 * them or ties them to one another.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class ActionAlterAll implements SqlNode {
    private String alterElement;

    private String oldName;

    private List<String> roleList;

    private String newName;

    public void setAlterElement(String alterElement) {
        this.alterElement = alterElement;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRoleList.
     */
    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getAlterElement() {
        return alterElement;
    }

    public String getOldName() {
        return oldName;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public String getNewName() {
        return newName;
    }
}
