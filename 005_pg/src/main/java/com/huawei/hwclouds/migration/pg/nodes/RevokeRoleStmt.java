/*
 * Holds privileges as a SqlNodeList of PrivilegeClause, a SqlNodeList of RoleSpec entries, an
 * adminOptionFor flag and a drop-behavior string, all set independently through setters.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Revoke_role_stmt转换类
 */
public class RevokeRoleStmt extends SqlCommentNode {
    private SqlNodeList<PrivilegeClause> privileges;
    /**
     * Defaults to false, so a node on which setAdminOptionFor is never called reads as not having
     * the option.
     */
    private boolean adminOptionFor;
    private SqlNodeList<RoleSpec> roleList;
    /**
     * Plain string; null when never set.
     */
    private String optDropBehavior;

    public void setPrivileges(SqlNodeList<PrivilegeClause> privileges) {
        this.privileges = privileges;
    }

    public void setAdminOptionFor(boolean adminOptionFor) {
        this.adminOptionFor = adminOptionFor;
    }

    public void setRoleList(SqlNodeList<RoleSpec> roleList) {
        this.roleList = roleList;
    }

    public void setOptDropBehavior(String optDropBehavior) {
        this.optDropBehavior = optDropBehavior;
    }

    public SqlNodeList<PrivilegeClause> getPrivileges() {
        return privileges;
    }

    public boolean isAdminOptionFor() {
        return adminOptionFor;
    }

    public SqlNodeList<RoleSpec> getRoleList() {
        return roleList;
    }

    public String getOptDropBehavior() {
        return optDropBehavior;
    }
}
