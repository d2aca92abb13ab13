/*
 * Holds one parameter of a function definition as a name, a FuncType and two class strings, each
 * set and read independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One parameter of CREATE FUNCTION: mode, name and type.
 */
public class FuncArg implements SqlNode {
    /**
     * fArgClass and sArgClass are separate strings with separate accessors. Nothing here orders,
     * merges or validates them, so either may be null.
     */
    private String fArgClass;
    /**
     * Type wrapper holding a TypeName, null until setFuncType is called.
     */
    private FuncType funcType;
    private String paramName;
    private String sArgClass;

    public void setFArgClass(String fArgClass) {
        this.fArgClass = fArgClass;
    }

    public void setFuncType(FuncType funcType) {
        this.funcType = funcType;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setSArgClass(String sArgClass) {
        this.sArgClass = sArgClass;
    }

    public String getFArgClass() {
        return fArgClass;
    }

    public FuncType getFuncType() {
        return funcType;
    }

    public String getParamName() {
        return paramName;
    }

    public String getSArgClass() {
        return sArgClass;
    }
}
