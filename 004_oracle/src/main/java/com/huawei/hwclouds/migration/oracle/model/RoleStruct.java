/*
 * Mutable holder for the four text parts of a role clause: role type, role name, identified clause
 * and container clause. A builder fills it through the setters, and readers pull the same values
 * back through the getters. Implementing SqlNode lets it sit in the syntax tree. No part is
 * checked or given a default, so anything never set stays null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RoleStruct implements SqlNode {
    private String roleType;

    private String roleName;

    private String roleIdentifiedClause;

    private String containerClause;

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleIdentifiedClause(String roleIdentifiedClause) {
        this.roleIdentifiedClause = roleIdentifiedClause;
    }

    public void setContainerClause(String containerClause) {
        this.containerClause = containerClause;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleIdentifiedClause() {
        return roleIdentifiedClause;
    }

    public String getContainerClause() {
        return containerClause;
    }
}
