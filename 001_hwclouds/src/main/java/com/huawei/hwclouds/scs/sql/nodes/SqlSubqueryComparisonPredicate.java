/*
 * Node comparing a predicate against a subquery result. It holds the left-hand predicate, an
 * operator and a quantifier as raw text, and two right-hand sources: a select statement and a
 * table element. The class does not require exactly one of those two to be set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSubqueryComparisonPredicate extends SqlCommentNode {

    private SqlPredicate sqlPredicate;

    /**
     * Operator kept as its source text, so any check against it is a string comparison.
     */
    private String comparisonOperator;

    /**
     * Quantifier text, or null until setQuantifier runs.
     */
    private String quantifier;

    private SqlSelectStatement sqlSelectStatement;

    private SqlTableElement sqlTableElement;

    public void setSqlPredicate(SqlPredicate sqlPredicate) {
        this.sqlPredicate = sqlPredicate;
    }

    public void setComparisonOperator(String comparisonOperator) {
        this.comparisonOperator = comparisonOperator;
    }

    public void setQuantifier(String quantifier) {
        this.quantifier = quantifier;
    }

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    public SqlPredicate getSqlPredicate() {
        return sqlPredicate;
    }

    public String getComparisonOperator() {
        return comparisonOperator;
    }

    public String getQuantifier() {
        return quantifier;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }
}
