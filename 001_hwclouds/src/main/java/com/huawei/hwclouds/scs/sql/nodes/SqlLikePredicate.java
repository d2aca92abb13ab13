/*
 * Holds a LIKE predicate: the front predicate, a NOT flag, the behind predicate, and a separate
 * literal string kept apart from both predicates. All references start null, and the flag starts
 * false, until their setters run.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLikePredicate extends SqlCommentNode {
    private SqlPredicate frontPredicate;
    private boolean ifHaveNot;
    private SqlPredicate behindPredicate;
    private String literal;

    public SqlLikePredicate() {
    }

    public void setFrontPredicate(SqlPredicate frontPredicate) {
        this.frontPredicate = frontPredicate;
    }

    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public void setBehindPredicate(SqlPredicate behindPredicate) {
        this.behindPredicate = behindPredicate;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public SqlPredicate getFrontPredicate() {
        return frontPredicate;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }

    public SqlPredicate getBehindPredicate() {
        return behindPredicate;
    }

    public String getLiteral() {
        return literal;
    }
}
