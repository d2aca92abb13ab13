package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Holds one slot for each predicate kind: IN, IS NULL, binary comparison, subquery comparison,
 * BETWEEN, SOUNDS LIKE, LIKE, REGEXP, expression atom and JSON member-of. Nothing stops several
 * slots being set at once, so code reading the node has to test the getters for null to find which
 * slots are filled. Some of these predicate types hold SqlPredicate children again;
 * SqlRegexpPredicate is one. That makes the structure a recursive tree.
 */
public class SqlPredicate extends SqlCommentNode {
    /**
     * Every slot defaults to null; each setter replaces its own slot and leaves the other nine as
     * they are.
     */
    private SqlInPredicate sqlInPredicate;
    private SqlIsNullPredicate sqlIsNullPredicate;
    private SqlBinaryComparisonPredicate sqlBinaryComparisonPredicate;
    private SqlSubqueryComparisonPredicate sqlSubqueryComparisonPredicate;
    private SqlBetweenPredicate sqlBetweenPredicate;
    private SqlSoundsLikePredicate sqlSoundsLikePredicate;
    private SqlLikePredicate sqlLikePredicate;
    private SqlRegexpPredicate sqlRegexpPredicate;
    private SqlExpressionAtomPredicate sqlExpressionAtomPredicate;
    /**
     * JSON member-of is the tenth slot; another predicate kind would need its own field, setter
     * and getter in the same pattern.
     */
    private SqlJsonMemberOfPredicate sqlJsonMemberOfPredicate;

    /**
     * Setters do not clear the other slots, so reusing an instance for a different predicate kind
     * means setting the old slot back to null explicitly.
     */
    public void setSqlInPredicate(SqlInPredicate sqlInPredicate) {
        this.sqlInPredicate = sqlInPredicate;
    }

    public void setSqlIsNullPredicate(SqlIsNullPredicate sqlIsNullPredicate) {
        this.sqlIsNullPredicate = sqlIsNullPredicate;
    }

    public void setSqlBinaryComparisonPredicate(SqlBinaryComparisonPredicate sqlBinaryComparisonPredicate) {
        this.sqlBinaryComparisonPredicate = sqlBinaryComparisonPredicate;
    }

    public void setSqlSubqueryComparisonPredicate(SqlSubqueryComparisonPredicate sqlSubqueryComparisonPredicate) {
        this.sqlSubqueryComparisonPredicate = sqlSubqueryComparisonPredicate;
    }

    public void setSqlBetweenPredicate(SqlBetweenPredicate sqlBetweenPredicate) {
        this.sqlBetweenPredicate = sqlBetweenPredicate;
    }

    public void setSqlSoundsLikePredicate(SqlSoundsLikePredicate sqlSoundsLikePredicate) {
        this.sqlSoundsLikePredicate = sqlSoundsLikePredicate;
    }

    public void setSqlLikePredicate(SqlLikePredicate sqlLikePredicate) {
        this.sqlLikePredicate = sqlLikePredicate;
    }

    public void setSqlRegexpPredicate(SqlRegexpPredicate sqlRegexpPredicate) {
        this.sqlRegexpPredicate = sqlRegexpPredicate;
    }

    public void setSqlExpressionAtomPredicate(SqlExpressionAtomPredicate sqlExpressionAtomPredicate) {
        this.sqlExpressionAtomPredicate = sqlExpressionAtomPredicate;
    }

    public void setSqlJsonMemberOfPredicate(SqlJsonMemberOfPredicate sqlJsonMemberOfPredicate) {
        this.sqlJsonMemberOfPredicate = sqlJsonMemberOfPredicate;
    }

    /**
     * Getters return the stored node or null; null means only that this slot was never set.
     */
    public SqlInPredicate getSqlInPredicate() {
        return sqlInPredicate;
    }

    public SqlIsNullPredicate getSqlIsNullPredicate() {
        return sqlIsNullPredicate;
    }

    public SqlBinaryComparisonPredicate getSqlBinaryComparisonPredicate() {
        return sqlBinaryComparisonPredicate;
    }

    public SqlSubqueryComparisonPredicate getSqlSubqueryComparisonPredicate() {
        return sqlSubqueryComparisonPredicate;
    }

    public SqlBetweenPredicate getSqlBetweenPredicate() {
        return sqlBetweenPredicate;
    }

    public SqlSoundsLikePredicate getSqlSoundsLikePredicate() {
        return sqlSoundsLikePredicate;
    }

    public SqlLikePredicate getSqlLikePredicate() {
        return sqlLikePredicate;
    }

    public SqlRegexpPredicate getSqlRegexpPredicate() {
        return sqlRegexpPredicate;
    }

    public SqlExpressionAtomPredicate getSqlExpressionAtomPredicate() {
        return sqlExpressionAtomPredicate;
    }

    public SqlJsonMemberOfPredicate getSqlJsonMemberOfPredicate() {
        return sqlJsonMemberOfPredicate;
    }
}
