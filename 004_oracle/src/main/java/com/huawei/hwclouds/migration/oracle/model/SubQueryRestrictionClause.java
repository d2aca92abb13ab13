/*
 * Holds a subquery restriction clause as two boolean flags and a constraint name string, with
 * plain accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubQueryRestrictionClause
 */
public class SubQueryRestrictionClause implements SqlNode {
    /**
     * Both flags default to false and are set separately, so nothing here stops read-only and
     * check-option from being true together.
     */
    private boolean isReadOnly;

    private boolean isCheckOption;

    /**
     * Kept as a plain string, unlike SubQueryRestriction, which stores its constraint name as an
     * Identifier.
     */
    private String constraintName;

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public boolean isCheckOption() {
        return isCheckOption;
    }

    public String getConstraintName() {
        return constraintName;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public void setCheckOption(boolean checkOption) {
        isCheckOption = checkOption;
    }

    public void setConstraintName(String constraintName) {
        this.constraintName = constraintName;
    }
}
