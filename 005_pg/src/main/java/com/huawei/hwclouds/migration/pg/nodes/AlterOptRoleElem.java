/*
 * SqlNode pairing a keyWord string with a list of role strings; the list reference is stored as
 * given, so callers share it.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class AlterOptRoleElem implements SqlNode {
    private String keyWord;
    private List<String> roleList;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<String> getRoleList() {
        return roleList;
    }
}
