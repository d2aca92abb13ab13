/*
 * Stores one CREATE ROLE or CREATE USER option as three parts: a nested AlterOptRoleElem, a
 * keyword string and a list of role names. The parts are set independently and stored by
 * reference, and any part that is not set stays null, so readers must check which parts are
 * present.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * One option of CREATE ROLE or CREATE USER.
 */
public class CreateOptRoleElem implements SqlNode {
    private AlterOptRoleElem alterOptRoleElem;
    private String keyWord;
    private List<String> roleList;

    public void setAlterOptRoleElem(AlterOptRoleElem alterOptRoleElem) {
        this.alterOptRoleElem = alterOptRoleElem;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public AlterOptRoleElem getAlterOptRoleElem() {
        return alterOptRoleElem;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<String> getRoleList() {
        return roleList;
    }
}
