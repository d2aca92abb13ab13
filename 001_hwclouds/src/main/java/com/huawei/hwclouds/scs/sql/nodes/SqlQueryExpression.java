/*
 * Holds a query specification and, optionally, another SqlQueryExpression of the same type, so
 * expressions can nest to any depth. The inner field is null unless set, and a walk down the chain
 * has to stop there.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlQueryExpression extends SqlCommentNode {
    private SqlQuerySpecification sqlQuerySpecification;
    private SqlQueryExpression sqlQueryExpression;

    public void setSqlQuerySpecification(SqlQuerySpecification sqlQuerySpecification) {
        this.sqlQuerySpecification = sqlQuerySpecification;
    }

    public void setSqlQueryExpression(SqlQueryExpression sqlQueryExpression) {
        this.sqlQueryExpression = sqlQueryExpression;
    }

    public SqlQuerySpecification getSqlQuerySpecification() {
        return sqlQuerySpecification;
    }

    public SqlQueryExpression getSqlQueryExpression() {
        return sqlQueryExpression;
    }
}
