/*
 * Holds a type name and its optional modifier expressions.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A type written by name with optional modifiers.
 */
public class GenericType implements SqlNode {
    private String name;
    /**
     * Modifier expressions in list order. The field is null until set, which readers must tell
     * apart from an empty list.
     */
    private SqlNodeList<Expression> optTypeModifiers;

    public void setName(String name) {
        this.name = name;
    }

    public void setOptTypeModifiers(SqlNodeList<Expression> optTypeModifiers) {
        this.optTypeModifiers = optTypeModifiers;
    }

    public String getName() {
        return name;
    }

    public SqlNodeList<Expression> getOptTypeModifiers() {
        return optTypeModifiers;
    }
}
