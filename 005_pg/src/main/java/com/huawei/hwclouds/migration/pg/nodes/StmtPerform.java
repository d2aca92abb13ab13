/*
 * Wraps the body of a perform statement in two separate fields, an SqlExpression and an
 * Expression, which are set and read independently, so either or both may be null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtPerform.
 */
public class StmtPerform extends SqlCommentNode {
    private SqlExpression sqlExpression;
    private Expression expression;

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public Expression getExpression() {
        return expression;
    }
}
