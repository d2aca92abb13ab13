/*
 * Holds a string function call as a name string, an argument node, a parameter keyword string and
 * a trim node. Each slot is independent and starts null, and the class does not check which
 * combination is filled.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * StringFunction
 */
public class StringFunction implements SqlNode {
    private String stringFunctionName;

    private FunctionArgument functionArgument;

    private String strParameterKeyword;

    /**
     * A separate node for the trim form; nothing here stops both functionArgument and functionTrim
     * from being set at once.
     */
    private FunctionTrim functionTrim;

    public String getStringFunctionName() {
        return stringFunctionName;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public String getStrParameterKeyword() {
        return strParameterKeyword;
    }

    public FunctionTrim getFunctionTrim() {
        return functionTrim;
    }

    public void setStringFunctionName(String stringFunctionName) {
        this.stringFunctionName = stringFunctionName;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setStrParameterKeyword(String strParameterKeyword) {
        this.strParameterKeyword = strParameterKeyword;
    }

    public void setFunctionTrim(FunctionTrim functionTrim) {
        this.functionTrim = functionTrim;
    }
}
