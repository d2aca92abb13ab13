/*
 * Holds a between-style predicate as three operand predicates and a negation flag. Each is set
 * separately, with no required order.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlBetweenPredicate extends SqlCommentNode {
    private SqlPredicate frontPredicate;
    /**
     * Primitive, so it reads false unless setIfHaveNot(true) was called.
     */
    private boolean ifHaveNot;
    /**
     * The three operands are independent references, and nothing checks that all are set, so any
     * getter may return null.
     */
    private SqlPredicate mediumPredicate;
    private SqlPredicate behindPredicate;

    public void setFrontPredicate(SqlPredicate frontPredicate) {
        this.frontPredicate = frontPredicate;
    }

    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public void setMediumPredicate(SqlPredicate mediumPredicate) {
        this.mediumPredicate = mediumPredicate;
    }

    public void setBehindPredicate(SqlPredicate behindPredicate) {
        this.behindPredicate = behindPredicate;
    }

    public SqlPredicate getFrontPredicate() {
        return frontPredicate;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }

    public SqlPredicate getMediumPredicate() {
        return mediumPredicate;
    }

    public SqlPredicate getBehindPredicate() {
        return behindPredicate;
    }
}
