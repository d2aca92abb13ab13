/*
 * Records a password function call as its name string plus one argument node, both null until set,
 * on top of what SqlCommentNode provides.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPasswordFunctionCall extends SqlCommentNode {
    private String functionName;
    private SqlFunctionArg sqlFunctionArg;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setSqlFunctionArg(SqlFunctionArg sqlFunctionArg) {
        this.sqlFunctionArg = sqlFunctionArg;
    }

    public String getFunctionName() {
        return functionName;
    }

    public SqlFunctionArg getSqlFunctionArg() {
        return sqlFunctionArg;
    }
}
