/*
 * Two independent fields, one for each form of the statement. A caller sets the one that matches
 * the form written, and the other reads null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * SET ROLE role option, or SET DEFAULT ROLE ... TO users.
 */
public class SqlSetRole extends SqlCommentNode {

    private SqlRoleOption roleOption;

    private SqlDefaultRole defaultRole;

    public void setRoleOption(SqlRoleOption roleOption) {
        this.roleOption = roleOption;
    }

    public void setDefaultRole(SqlDefaultRole defaultRole) {
        this.defaultRole = defaultRole;
    }

    public SqlRoleOption getRoleOption() {
        return roleOption;
    }

    public SqlDefaultRole getDefaultRole() {
        return defaultRole;
    }
}
