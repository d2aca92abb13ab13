/*
 * Node whose keyword fields and role name list describe one SET ROLE option; a consumer learns
 * which form was written by testing each keyword field for null, since setters store values
 * without checking.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

/**
 * Role option of SET ROLE; the keyword fields hold keyword text, null when the keyword is absent.
 */
public class SqlRoleOption extends SqlCommentNode {

    private String havingDefault;

    private String none;

    private String all;

    private String except;

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getRoleNames; it is null until set.
     */
    private List<String> roleNames;

    public void setHavingDefault(String havingDefault) {
        this.havingDefault = havingDefault;
    }

    public void setNone(String none) {
        this.none = none;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setExcept(String except) {
        this.except = except;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    public String getHavingDefault() {
        return havingDefault;
    }

    public String getNone() {
        return none;
    }

    public String getAll() {
        return all;
    }

    public String getExcept() {
        return except;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }
}
