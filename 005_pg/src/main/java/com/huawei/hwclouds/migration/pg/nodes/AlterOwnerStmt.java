/*
 * SqlCommentNode holding an alterOwnerType string, a target kept both as a name string and as a
 * FunctionWithArgTypes, and a RoleSpec.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterOwnerStmt extends SqlCommentNode {
    private String alterOwnerType;
    private String targetName;
    /**
     * targetArg and targetName are independent fields; nothing prevents setting both or neither,
     * so readers must check each for null.
     */
    private FunctionWithArgTypes targetArg;
    private RoleSpec roleSpec;

    public void setAlterOwnerType(String alterOwnerType) {
        this.alterOwnerType = alterOwnerType;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetArg(FunctionWithArgTypes targetArg) {
        this.targetArg = targetArg;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public String getAlterOwnerType() {
        return alterOwnerType;
    }

    public String getTargetName() {
        return targetName;
    }

    public FunctionWithArgTypes getTargetArg() {
        return targetArg;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }
}
