/*
 * Holds the parts of a default-role statement. none and all are kept as strings rather than
 * booleans and stay null until set. The role names and user names are stored as the lists given,
 * not copies.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDefaultRole extends SqlCommentNode {

    private String none;

    private String all;

    private List<String> roleNames;

    private List<String> userNames;

    public void setNone(String none) {
        this.none = none;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public String getNone() {
        return none;
    }

    public String getAll() {
        return all;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public List<String> getUserNames() {
        return userNames;
    }
}
