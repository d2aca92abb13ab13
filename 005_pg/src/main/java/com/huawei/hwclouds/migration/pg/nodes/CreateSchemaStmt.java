/*
 * Holds a parsed CREATE SCHEMA: two name strings, colId and optSchemaName, a RoleSpec and the IF
 * NOT EXISTS flag. Each value is stored as given and read back through its getter. Unset strings
 * and the role stay null, and ifNotExists is false unless set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE SCHEMA.
 */
public class CreateSchemaStmt extends SqlCommentNode {
    private String colId;
    private String optSchemaName;
    private RoleSpec roleSpec;
    private boolean ifNotExists;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setOptSchemaName(String optSchemaName) {
        this.optSchemaName = optSchemaName;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public String getColId() {
        return colId;
    }

    public String getOptSchemaName() {
        return optSchemaName;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }
}
