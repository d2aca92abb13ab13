/*
 * Holds a subquery restriction as a with-type string and an optional constraint name Identifier;
 * both are null until their setters run.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubQueryRestriction
 */
public class SubQueryRestriction implements SqlNode {
    private String withType;

    private Identifier constraintName;

    public String getWithType() {
        return withType;
    }

    public Identifier getConstraintName() {
        return constraintName;
    }

    public void setWithType(String withType) {
        this.withType = withType;
    }

    public void setConstraintName(Identifier constraintName) {
        this.constraintName = constraintName;
    }
}
