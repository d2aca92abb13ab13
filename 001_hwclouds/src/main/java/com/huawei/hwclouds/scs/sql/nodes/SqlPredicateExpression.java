/*
 * Wraps a single SqlPredicate in a SqlCommentNode subclass; the predicate stays null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPredicateExpression extends SqlCommentNode {
    private SqlPredicate sqlPredicate;

    public void setSqlPredicate(SqlPredicate sqlPredicate) {
        this.sqlPredicate = sqlPredicate;
    }

    public SqlPredicate getSqlPredicate() {
        return sqlPredicate;
    }
}
