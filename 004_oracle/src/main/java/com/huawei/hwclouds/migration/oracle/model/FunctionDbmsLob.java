/*
 * Pairs a function name string with one argument node; both start null and are kept exactly as the
 * setters receive them, with no check that either was set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 定义 function_dbms_lob 语法变量
 */
public class FunctionDbmsLob implements SqlNode {

    private String funcName;

    private FunctionArgument functionArgument;

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public String getFuncName() {
        return funcName;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }
}
