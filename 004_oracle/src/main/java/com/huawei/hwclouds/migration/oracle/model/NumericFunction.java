/*
 * Describes a numeric function call: its name and a parameter keyword as strings, its argument
 * node and an over clause. All four fields start null and are stored as given, so the name and
 * keyword text are not checked or normalized here.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class NumericFunction implements SqlNode{

    private String numericFunctionName;

    private String numParameterKeyword;

    private FunctionArgument functionArgument;

    /**
     * Stays null when no over clause is set; readers must check it before use.
     */
    private OverClause overClause;

    public String getNumericFunctionName() {
        return numericFunctionName;
    }

    public String getNumParameterKeyword() {
        return numParameterKeyword;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public OverClause getOverClause() {
        return overClause;
    }

    public void setNumericFunctionName(String numericFunctionName) {
        this.numericFunctionName = numericFunctionName;
    }

    public void setNumParameterKeyword(String numParameterKeyword) {
        this.numParameterKeyword = numParameterKeyword;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setOverClause(OverClause overClause) {
        this.overClause = overClause;
    }

}
