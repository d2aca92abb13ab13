/*
 * Pairs one result column name with its FuncType, the same type wrapper FuncArg uses for
 * parameters.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One column of RETURNS TABLE (...).
 */
public class FuncTableColumn implements SqlNode {
    /**
     * Null until setFuncType is called; nothing checks it.
     */
    private FuncType funcType;
    private String paramName;

    public void setFuncType(FuncType funcType) {
        this.funcType = funcType;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public FuncType getFuncType() {
        return funcType;
    }

    public String getParamName() {
        return paramName;
    }
}
