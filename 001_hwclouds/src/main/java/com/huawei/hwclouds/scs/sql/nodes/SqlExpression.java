/*
 * Holds one expression in one of four forms: a NOT expression, a logical expression, an IS test or
 * a predicate. Each form has its own slot, filled by a setter. Nothing links the slots, so the
 * form in use is the one whose getter returns non-null, and the other slots stay null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlExpression extends SqlCommentNode {

    private SqlNotExpression sqlNotExpression;

    private SqlLogicalExpression sqlLogicalExpression;

    private SqlIsExpression sqlIsExpression;

    private SqlPredicateExpression sqlPredicateExpression;

    public void setSqlNotExpression(SqlNotExpression sqlNotExpression) {
        this.sqlNotExpression = sqlNotExpression;
    }

    public void setSqlLogicalExpression(SqlLogicalExpression sqlLogicalExpression) {
        this.sqlLogicalExpression = sqlLogicalExpression;
    }

    public void setSqlIsExpression(SqlIsExpression sqlIsExpression) {
        this.sqlIsExpression = sqlIsExpression;
    }

    public void setSqlPredicateExpression(SqlPredicateExpression sqlPredicateExpression) {
        this.sqlPredicateExpression = sqlPredicateExpression;
    }

    public SqlNotExpression getSqlNotExpression() {
        return sqlNotExpression;
    }

    public SqlLogicalExpression getSqlLogicalExpression() {
        return sqlLogicalExpression;
    }

    public SqlIsExpression getSqlIsExpression() {
        return sqlIsExpression;
    }

    public SqlPredicateExpression getSqlPredicateExpression() {
        return sqlPredicateExpression;
    }
}
