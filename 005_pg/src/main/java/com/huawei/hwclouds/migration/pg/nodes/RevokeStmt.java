/*
 * Holds a grant flag, a PrivilegeClause list, a privilege-target string, target names as strings
 * and target functions as FunctionWithArgTypes nodes, grantee names and a drop-behavior string.
 * All are filled through separate setters with no checks between them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class RevokeStmt extends SqlCommentNode {

    /**
     * Defaults to false; no logic in this class acts on it, so its meaning lies with the code that
     * sets and reads it.
     */
    private boolean grant;

    private SqlNodeList<PrivilegeClause> privileges;
    private String privilegeTarget;
    /**
     * Names and functions are held in two separate fields, so a target can be given as strings, as
     * FunctionWithArgTypes nodes, or both; nothing here prefers one.
     */
    private List<String> targetNameList;
    private SqlNodeList<FunctionWithArgTypes> targetFunctionList;

    /**
     * A plain string list, unlike RevokeRoleStmt, which stores roles as a SqlNodeList of RoleSpec.
     */
    private List<String> granteeList;

    private String optDropBehavior;

    public void setGrant(boolean grant) {
        this.grant = grant;
    }

    public void setPrivileges(SqlNodeList<PrivilegeClause> privileges) {
        this.privileges = privileges;
    }

    public void setPrivilegeTarget(String privilegeTarget) {
        this.privilegeTarget = privilegeTarget;
    }

    public void setTargetNameList(List<String> targetNameList) {
        this.targetNameList = targetNameList;
    }

    public void setTargetFunctionList(SqlNodeList<FunctionWithArgTypes> targetFunctionList) {
        this.targetFunctionList = targetFunctionList;
    }

    public void setGranteeList(List<String> granteeList) {
        this.granteeList = granteeList;
    }

    public void setOptDropBehavior(String optDropBehavior) {
        this.optDropBehavior = optDropBehavior;
    }

    public boolean isGrant() {
        return grant;
    }

    public SqlNodeList<PrivilegeClause> getPrivileges() {
        return privileges;
    }

    public String getPrivilegeTarget() {
        return privilegeTarget;
    }

    public List<String> getTargetNameList() {
        return targetNameList;
    }

    public SqlNodeList<FunctionWithArgTypes> getTargetFunctionList() {
        return targetFunctionList;
    }

    public List<String> getGranteeList() {
        return granteeList;
    }

    public String getOptDropBehavior() {
        return optDropBehavior;
    }
}
