/*
 * Adds an optional alias to a RelationExpr; the as flag and the alias string are set separately,
 * so as may be true while alias is null or the reverse.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class RelationExprOptAlias extends SqlCommentNode {
    private RelationExpr relationExpr;
    private boolean as;
    private String alias;

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setAs(boolean as) {
        this.as = as;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public boolean isAs() {
        return as;
    }

    public String getAlias() {
        return alias;
    }
}
