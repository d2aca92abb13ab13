/*
 * SqlCommentNode holding a role string, a RoleSpec, a with flag and a SqlNodeList of
 * AlterOptRoleElem entries.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterRoleStmt extends SqlCommentNode {
    private String role;
    private RoleSpec roleSpec;
    /**
     * with is a primitive boolean defaulting to false, while the other three fields default to
     * null.
     */
    private boolean with;
    private SqlNodeList<AlterOptRoleElem> alterOptRoleList;

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public void setWith(boolean with) {
        this.with = with;
    }

    public void setAlterOptRoleList(SqlNodeList<AlterOptRoleElem> alterOptRoleList) {
        this.alterOptRoleList = alterOptRoleList;
    }

    public String getRole() {
        return role;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }

    public boolean isWith() {
        return with;
    }

    public SqlNodeList<AlterOptRoleElem> getAlterOptRoleList() {
        return alterOptRoleList;
    }
}
