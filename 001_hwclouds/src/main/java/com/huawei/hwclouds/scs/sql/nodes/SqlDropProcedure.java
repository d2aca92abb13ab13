/*
 * Holds the procedure name as a string and the IF EXISTS flag, which is primitive and therefore
 * false until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDropProcedure extends SqlCommentNode {

    private boolean ifExists;

    private String procedureName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getProcedureName() {
        return procedureName;
    }
}
