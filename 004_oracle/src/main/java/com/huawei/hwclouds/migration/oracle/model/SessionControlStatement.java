/*
 * Session-control statement node holding either an ALTER SESSION part or a role part, each
 * optional and read back unchanged.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class SessionControlStatement extends SqlCommentNode {

    private AlterSession alterSession;

    private RoleStruct roleStruct;

    public void setAlterSession(AlterSession alterSession) {
        this.alterSession = alterSession;
    }

    public void setRoleStruct(RoleStruct roleStruct) {
        this.roleStruct = roleStruct;
    }

    public AlterSession getAlterSession() {
        return alterSession;
    }

    public RoleStruct getRoleStruct() {
        return roleStruct;
    }
}
