/*
 * Holds the list of literal expressions of a DO statement, stored as the given SqlNodeList.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDoStatement extends SqlCommentNode {

    private SqlNodeList<SqlLiteral> expressions;

    public void setExpressions(SqlNodeList<SqlLiteral> expressions) {
        this.expressions = expressions;
    }

    public SqlNodeList<SqlLiteral> getExpressions() {
        return expressions;
    }
}
