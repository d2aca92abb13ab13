/*
 * Carries either a structured SetRest or a raw reset statement string. No rule ties the two fields
 * together, and any field that is not set stays null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SetResetClause implements SqlNode {
    private SetRest setRest;
    private String variableResetStmt;

    public void setSetRest(SetRest setRest) {
        this.setRest = setRest;
    }

    public void setVariableResetStmt(String variableResetStmt) {
        this.variableResetStmt = variableResetStmt;
    }

    public SetRest getSetRest() {
        return setRest;
    }

    public String getVariableResetStmt() {
        return variableResetStmt;
    }
}
