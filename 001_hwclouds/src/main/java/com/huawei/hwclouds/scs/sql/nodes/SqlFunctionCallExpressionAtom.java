/*
 * Wraps a function call so it can fill the function-call slot of an expression atom.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlFunctionCallExpressionAtom extends SqlCommentNode {
    private SqlFunctionCall sqlFunctionCall;

    public void setSqlFunctionCall(SqlFunctionCall sqlFunctionCall) {
        this.sqlFunctionCall = sqlFunctionCall;
    }
}
