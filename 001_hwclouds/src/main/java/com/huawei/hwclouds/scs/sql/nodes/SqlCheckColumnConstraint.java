/*
 * Column-level check constraint holding a name string and its expression. Unlike
 * SqlCheckTableConstraint, it extends SqlCommentNode and so can also carry comments.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCheckColumnConstraint extends SqlCommentNode {
    private String simpleId;
    private SqlExpression sqlExpression;

    public void setSimpleId(String simpleId) {
        this.simpleId = simpleId;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public String getSimpleId() {
        return simpleId;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
