/*
 * Holds a subtype declaration as its Identifier name, a type spec, two optional expressions and a
 * not-null flag. Every slot is independent: the references start null and the flag starts false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SubtypeDeclaration
 */
public class SubtypeDeclaration implements SqlNode {
    private Identifier identifier;

    private TypeSpec typeSpec;

    /**
     * fExpression and sExpression are separate slots, each read back only through its own getter;
     * setting one never touches the other.
     */
    private Expression fExpression;

    private Expression sExpression;

    /**
     * Defaults to false when setExistNotNull is never called.
     */
    private boolean existNotNull;

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setFExpression(Expression fExpression) {
        this.fExpression = fExpression;
    }

    public void setSExpression(Expression sExpression) {
        this.sExpression = sExpression;
    }

    public void setExistNotNull(boolean existNotNull) {
        this.existNotNull = existNotNull;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public Expression getFExpression() {
        return fExpression;
    }

    public Expression getSExpression() {
        return sExpression;
    }

    public boolean isExistNotNull() {
        return existNotNull;
    }
}
