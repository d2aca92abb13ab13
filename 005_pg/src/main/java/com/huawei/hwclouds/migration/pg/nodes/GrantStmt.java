/*
 * Holds a grant as lists of privileges, targets and grantees, plus a grant-option flag. Targets
 * come in two shapes: plain names in targetNameList, or functions with argument types in
 * targetFunctionList. privilegeTarget is a separate string. The fields are filled independently,
 * so readers must null-check each list.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for GRANT of privileges or of roles.
 */
public class GrantStmt extends SqlCommentNode {
    /**
     * Grantee names as strings; the setter keeps the caller's list.
     */
    private List<String> granteeList;
    private String privilegeTarget;
    /**
     * Privilege entries as PrivilegeClause nodes in list order.
     */
    private SqlNodeList<PrivilegeClause> privileges;
    private SqlNodeList<FunctionWithArgTypes> targetFunctionList;
    private List<String> targetNameList;
    /**
     * Defaults to false.
     */
    private boolean withGrantOption;

    public void setGranteeList(List<String> granteeList) {
        this.granteeList = granteeList;
    }

    public void setPrivilegeTarget(String privilegeTarget) {
        this.privilegeTarget = privilegeTarget;
    }

    public void setPrivileges(SqlNodeList<PrivilegeClause> privileges) {
        this.privileges = privileges;
    }

    public void setTargetFunctionList(SqlNodeList<FunctionWithArgTypes> targetFunctionList) {
        this.targetFunctionList = targetFunctionList;
    }

    public void setTargetNameList(List<String> targetNameList) {
        this.targetNameList = targetNameList;
    }

    public void setWithGrantOption(boolean withGrantOption) {
        this.withGrantOption = withGrantOption;
    }

    public List<String> getGranteeList() {
        return granteeList;
    }

    public String getPrivilegeTarget() {
        return privilegeTarget;
    }

    public SqlNodeList<PrivilegeClause> getPrivileges() {
        return privileges;
    }

    public SqlNodeList<FunctionWithArgTypes> getTargetFunctionList() {
        return targetFunctionList;
    }

    public List<String> getTargetNameList() {
        return targetNameList;
    }

    public boolean isWithGrantOption() {
        return withGrantOption;
    }
}
