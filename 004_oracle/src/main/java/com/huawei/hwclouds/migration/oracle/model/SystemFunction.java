/*
 * Holds a system function call as a name string plus several optional detail slots: a general
 * argument, a string for the systimestamp form, a FunctionDbmsLob node and a FunctionListAgg node.
 * The class does not enforce that only one detail slot is filled, so readers test each getter for
 * null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SystemFunction
 */
public class SystemFunction implements SqlNode {
    private String funcName;

    private FunctionArgument functionArgument;

    /**
     * Stored as a raw string rather than a node, so it carries only the text the builder gave it.
     */
    private String functionSystimestamp;

    private FunctionDbmsLob functionDbmsLob;

    private FunctionListAgg functionListAgg;

    public String getFuncName() {
        return funcName;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public String getFunctionSystimestamp() {
        return functionSystimestamp;
    }

    public FunctionDbmsLob getFunctionDbmsLob() {
        return functionDbmsLob;
    }

    public FunctionListAgg getFunctionListAgg() {
        return functionListAgg;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setFunctionSystimestamp(String functionSystimestamp) {
        this.functionSystimestamp = functionSystimestamp;
    }

    public void setFunctionDbmsLob(FunctionDbmsLob functionDbmsLob) {
        this.functionDbmsLob = functionDbmsLob;
    }

    public void setFunctionListAgg(FunctionListAgg functionListAgg) {
        this.functionListAgg = functionListAgg;
    }
}
