/*
 * Holds a comparison as a left predicate, an operator kept as text, and a right predicate. Each is
 * stored and returned unchanged.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlBinaryComparisonPredicate extends SqlCommentNode {
    private SqlPredicate left;
    /**
     * Any string is accepted here, including null or empty; the operator text is not validated.
     */
    private String comparisonOperator;
    private SqlPredicate right;

    public void setLeft(SqlPredicate left) {
        this.left = left;
    }

    public void setComparisonOperator(String comparisonOperator) {
        this.comparisonOperator = comparisonOperator;
    }

    public void setRight(SqlPredicate right) {
        this.right = right;
    }

    public SqlPredicate getLeft() {
        return left;
    }

    public String getComparisonOperator() {
        return comparisonOperator;
    }

    public SqlPredicate getRight() {
        return right;
    }
}
