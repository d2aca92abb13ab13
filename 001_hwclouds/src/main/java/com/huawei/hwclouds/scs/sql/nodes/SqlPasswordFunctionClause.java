/*
 * Same shape as the password function call node, a name plus one argument, but the accessors here
 * are named getFunctionArg and setFunctionArg.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPasswordFunctionClause extends SqlCommentNode {
    private String functionName;
    private SqlFunctionArg functionArg;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionArg(SqlFunctionArg functionArg) {
        this.functionArg = functionArg;
    }

    public String getFunctionName() {
        return functionName;
    }

    public SqlFunctionArg getFunctionArg() {
        return functionArg;
    }
}
