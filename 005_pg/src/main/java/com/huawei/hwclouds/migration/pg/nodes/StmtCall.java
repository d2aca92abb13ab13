/*
 * Stores a call statement as a call-type string, the called function's name and its argument
 * expressions, each set and read on its own with no checking.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtCall.
 */
public class StmtCall extends SqlCommentNode {
    private String callType;
    private String functionName;
    /**
     * Null until setExprList runs; the getter returns this same list object.
     */
    private SqlNodeList<Expression> exprList;

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public String getCallType() {
        return callType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }
}
