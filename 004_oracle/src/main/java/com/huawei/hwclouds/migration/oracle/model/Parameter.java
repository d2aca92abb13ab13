/*
 * SqlNode for one declared parameter: its name, a list of type strings, a TypeSpec and a
 * DefaultValuePart. All fields start null, and the setters store what they get without checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class Parameter implements SqlNode {

    private String parameterName;

    private List<String> parameterType;

    private TypeSpec typeSpec;

    private DefaultValuePart defaultValuePart;

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getParameterType.
     */
    public void setParameterType(List<String> parameterType) {
        this.parameterType = parameterType;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setDefaultValuePart(DefaultValuePart defaultValuePart) {
        this.defaultValuePart = defaultValuePart;
    }

    public String getParameterName() {
        return parameterName;
    }

    public List<String> getParameterType() {
        return parameterType;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public DefaultValuePart getDefaultValuePart() {
        return defaultValuePart;
    }
}
