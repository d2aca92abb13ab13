/*
 * Holds a JSON MEMBER OF predicate as two operand predicates, front and behind, each null until
 * its setter runs. Swapping them changes which operand is tested for membership.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlJsonMemberOfPredicate extends SqlCommentNode {
    private SqlPredicate frontPredicate;
    private SqlPredicate behindPredicate;

    public SqlJsonMemberOfPredicate() {
    }

    public void setFrontPredicate(SqlPredicate frontPredicate) {
        this.frontPredicate = frontPredicate;
    }

    public void setBehindPredicate(SqlPredicate behindPredicate) {
        this.behindPredicate = behindPredicate;
    }

    public SqlPredicate getFrontPredicate() {
        return frontPredicate;
    }

    public SqlPredicate getBehindPredicate() {
        return behindPredicate;
    }
}
