/*
 * Holds an identifier string, an SConst, or both, since the two setters are independent and
 * neither clears the other.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ProcCondition implements SqlNode {
    private String identifier;
    private SConst sqlState;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSqlState(SConst sqlState) {
        this.sqlState = sqlState;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SConst getSqlState() {
        return sqlState;
    }
}
