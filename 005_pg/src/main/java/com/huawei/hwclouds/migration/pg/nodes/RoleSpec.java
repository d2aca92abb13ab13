package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A role name, or CURRENT_USER and the like.
 */
public class RoleSpec implements SqlNode {
    /**
     * Either a role name or a keyword such as CURRENT_USER, as text.
     */
    private String role;

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }
}
