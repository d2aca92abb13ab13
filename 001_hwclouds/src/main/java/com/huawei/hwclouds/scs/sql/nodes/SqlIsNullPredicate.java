/*
 * Holds an IS NULL test: the predicate being tested, the NULL or NOT NULL text, and a separate
 * boolean not-flag.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlIsNullPredicate extends SqlCommentNode {
    private SqlPredicate sqlPredicate;
    private String nullNotNull;//NULL or NOT NULL
    /**
     * Stored apart from nullNotNull, so a reader must look at both fields. It is false by default.
     */
    private boolean ifHaveNot;

    public SqlIsNullPredicate() {
    }

    public void setSqlPredicate(SqlPredicate sqlPredicate) {
        this.sqlPredicate = sqlPredicate;
    }

    public void setNullNotNull(String nullNotNull) {
        this.nullNotNull = nullNotNull;
    }

    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public SqlPredicate getSqlPredicate() {
        return sqlPredicate;
    }

    public String getNullNotNull() {
        return nullNotNull;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }
}
