/*
 * SqlNode for a parameter declaration built around an Identifier name, an IN flag, a TypeSpec and
 * a DefaultValuePart.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ParameterSpec implements SqlNode {

    private Identifier parameterName;

    /**
     * Defaults to false, so a spec whose setExistIn is never called reads as having no IN.
     */
    private boolean existIn;

    private TypeSpec typeSpec;

    /**
     * Null when no default value was given.
     */
    private DefaultValuePart defaultValuePart;

    public void setParameterName(Identifier parameterName) {
        this.parameterName = parameterName;
    }

    public void setExistIn(boolean existIn) {
        this.existIn = existIn;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setDefaultValuePart(DefaultValuePart defaultValuePart) {
        this.defaultValuePart = defaultValuePart;
    }

    public Identifier getParameterName() {
        return parameterName;
    }

    public boolean isExistIn() {
        return existIn;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public DefaultValuePart getDefaultValuePart() {
        return defaultValuePart;
    }
}
