/*
 * Holds a parsed SET statement as a type string plus a SetRest body; there is no validation, so
 * either value stays null until its setter runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for SET.
 */
public class VariableSetStmt extends SqlCommentNode {
    private SetRest setRest;
    private String type;

    public void setSetRest(SetRest setRest) {
        this.setRest = setRest;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SetRest getSetRest() {
        return setRest;
    }

    public String getType() {
        return type;
    }
}
