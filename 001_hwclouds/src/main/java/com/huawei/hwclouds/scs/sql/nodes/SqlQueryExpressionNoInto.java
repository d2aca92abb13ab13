/*
 * Mirrors SqlQueryExpression but nests SqlQueryExpressionNoInto, so a chain built from this type
 * holds only this type at each level. Each level carries its own specification. The nested
 * reference is null unless a setter supplied it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlQueryExpressionNoInto extends SqlCommentNode {
    private SqlQuerySpecification sqlQuerySpecification;
    private SqlQueryExpressionNoInto sqlQueryExpressionNoInto;

    public void setSqlQuerySpecification(SqlQuerySpecification sqlQuerySpecification) {
        this.sqlQuerySpecification = sqlQuerySpecification;
    }

    public void setSqlQueryExpressionNoInto(SqlQueryExpressionNoInto sqlQueryExpressionNoInto) {
        this.sqlQueryExpressionNoInto = sqlQueryExpressionNoInto;
    }

    public SqlQuerySpecification getSqlQuerySpecification() {
        return sqlQuerySpecification;
    }

    public SqlQueryExpressionNoInto getSqlQueryExpressionNoInto() {
        return sqlQueryExpressionNoInto;
    }
}
