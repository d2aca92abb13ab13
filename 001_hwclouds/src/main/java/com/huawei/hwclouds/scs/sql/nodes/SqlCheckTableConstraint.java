/*
 * Table-level counterpart of SqlCheckColumnConstraint with the same two fields. It implements
 * SqlTableConstraint directly instead of extending SqlCommentNode, so it has no comment list.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCheckTableConstraint implements SqlTableConstraint {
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
