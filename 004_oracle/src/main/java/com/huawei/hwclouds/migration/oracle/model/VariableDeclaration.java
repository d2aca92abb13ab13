/*
 * Syntax-tree node for one variable declaration, holding the name, whether CONSTANT was written,
 * the declared type, the NULL or NOT NULL keyword text and the default value part. The parser
 * fills it through the setters; every field keeps its Java default until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 变量自定义
 *
 */
public class VariableDeclaration implements SqlNode {

    /**
     * 变量名
     */
    private String identifier;

    /**
     * 是否有constant
     */
    private boolean existConstant;

    /**
     * 类型 例如: integer
     */
    private TypeSpec typeSpec;

    /**
     * NULL 或者是 NOTNULL
     */
    private String nullValue;

    /**
     * 默认值 DEFAULT或:=
     */
    private DefaultValuePart defaultValuePart;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Left false unless the parser sets it, so a declaration without CONSTANT needs no call here.
     */
    public void setExistConstant(boolean existConstant) {
        this.existConstant = existConstant;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    /**
     * Holds the keyword text as written; null means no nullability keyword was given.
     */
    public void setNullValue(String nullValue) {
        this.nullValue = nullValue;
    }

    /**
     * Stays null when the declaration has no DEFAULT or := part.
     */
    public void setDefaultValuePart(DefaultValuePart defaultValuePart) {
        this.defaultValuePart = defaultValuePart;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isExistConstant() {
        return existConstant;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public String getNullValue() {
        return nullValue;
    }

    public DefaultValuePart getDefaultValuePart() {
        return defaultValuePart;
    }
}
