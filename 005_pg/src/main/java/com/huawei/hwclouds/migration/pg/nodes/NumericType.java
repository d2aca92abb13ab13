/*
 * Pairs a numeric type name with its optional list of modifier expressions. Both fields stay null
 * until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A numeric type with its optional modifiers.
 */
public class NumericType implements SqlNode {
    private SqlTypeName numeric;
    /**
     * Null, not an empty list, when no setter call was made, so a null check must come before
     * isEmpty.
     */
    private SqlNodeList<Expression> optTypeModifiers;

    public void setNumeric(SqlTypeName numeric) {
        this.numeric = numeric;
    }

    public void setOptTypeModifiers(SqlNodeList<Expression> optTypeModifiers) {
        this.optTypeModifiers = optTypeModifiers;
    }

    public SqlTypeName getNumeric() {
        return numeric;
    }

    public SqlNodeList<Expression> getOptTypeModifiers() {
        return optTypeModifiers;
    }
}
