/*
 * Node holding two predicate operands, a front one and a behind one. The getters return exactly
 * what the setters stored, or null if a setter was never called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSoundsLikePredicate extends SqlCommentNode {

    private SqlPredicate frontPredicate;

    private SqlPredicate behindPredicate;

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
