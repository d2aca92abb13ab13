/*
 * SqlCommentNode with four independent values: a roleOrUser string, a RoleSpec, an optInDatabase
 * string and a SetResetClause, each null until its setter runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterRoleSetStmt extends SqlCommentNode {
    private String roleOrUser;
    private RoleSpec roleSpec;
    /**
     * No default is substituted here, so an unset optInDatabase reads as null, not as an empty
     * string.
     */
    private String optInDatabase;
    private SetResetClause setResetClause;

    public void setRoleOrUser(String roleOrUser) {
        this.roleOrUser = roleOrUser;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public void setOptInDatabase(String optInDatabase) {
        this.optInDatabase = optInDatabase;
    }

    public void setSetResetClause(SetResetClause setResetClause) {
        this.setResetClause = setResetClause;
    }

    public String getRoleOrUser() {
        return roleOrUser;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }

    public String getOptInDatabase() {
        return optInDatabase;
    }

    public SetResetClause getSetResetClause() {
        return setResetClause;
    }
}
