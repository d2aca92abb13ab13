/*
 * Holds a parsed CREATE ROLE or CREATE USER: which of the two keywords was used, the role being
 * created, the WITH flag and the list of options. Values are stored by reference and read back
 * unchanged, and the parts that were not set stay null or false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE ROLE or CREATE USER.
 */
public class CreateUser extends SqlCommentNode {
    private SqlNodeList<CreateOptRoleElem> createOptRoleElemSqlNodeList;
    /**
     * Keyword text that tells ROLE from USER, kept as a string.
     */
    private String roleOrUser;
    private RoleSpec roleSpec;
    /**
     * Flag for the optional WITH keyword, false until set.
     */
    private boolean with;

    public void setCreateOptRoleElemSqlNodeList(SqlNodeList<CreateOptRoleElem> createOptRoleElemSqlNodeList) {
        this.createOptRoleElemSqlNodeList = createOptRoleElemSqlNodeList;
    }

    public void setRoleOrUser(String roleOrUser) {
        this.roleOrUser = roleOrUser;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public void setWith(boolean with) {
        this.with = with;
    }

    public SqlNodeList<CreateOptRoleElem> getCreateOptRoleElemSqlNodeList() {
        return createOptRoleElemSqlNodeList;
    }

    public String getRoleOrUser() {
        return roleOrUser;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }

    public boolean isWith() {
        return with;
    }
}
