/*
 * Gathers the parts of one SELECT query block: a WITH clause, select text, the selected columns,
 * the FROM, GROUP BY, HAVING, WINDOW, ORDER BY and LIMIT clauses, three flags, a table element and
 * a list of hint strings. Every part has its own setter and getter and none depends on another, so
 * an unset clause reads back as null and an unset flag as false. The selected columns can live in
 * two places, selectColumnElement and sqlSelectElements, which are stored separately and never
 * synchronised.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlQuerySpecification extends SqlCommentNode {
    private SqlWithClause sqlWithClause;
    /**
     * Kept as raw text, not as a node, so any check of its content happens in the code that reads
     * it.
     */
    private String selectSpec;
    private SqlNodeList<SqlSelectColumnElement> selectColumnElement;
    private SqlSelectElements sqlSelectElements;
    private SqlFromClause sqlFromClause;
    private SqlGroupByClause sqlGroupByClause;
    private SqlHavingClause sqlHavingClause;
    private SqlWindowClause sqlWindowClause;
    private SqlOrderByClause sqlOrderByClause;
    private SqlLimitClause sqlLimitClause;
    /**
     * Three independent flags; setting ifHaveLBracket does not set ifHaveRBracket, so code that
     * prints brackets must check both.
     */
    private boolean ifHaveStar;
    private boolean ifHaveLBracket;
    private boolean ifHaveRBracket;
    /**
     * Table element held beside the FROM clause; both can be set at once because nothing here
     * compares them.
     */
    private SqlTableElement tableStatement;
    /**
     * The hint list reference is stored and returned as given, so a change made through the
     * setter's argument or the getter's result shows up in this node.
     */
    private List<String> hint;

    public void setSqlWithClause(SqlWithClause sqlWithClause) {
        this.sqlWithClause = sqlWithClause;
    }

    public void setSelectSpec(String selectSpec) {
        this.selectSpec = selectSpec;
    }

    public void setSelectColumnElement(SqlNodeList<SqlSelectColumnElement> selectColumnElement) {
        this.selectColumnElement = selectColumnElement;
    }

    public void setSqlSelectElements(SqlSelectElements sqlSelectElements) {
        this.sqlSelectElements = sqlSelectElements;
    }

    public void setSqlFromClause(SqlFromClause sqlFromClause) {
        this.sqlFromClause = sqlFromClause;
    }

    public void setSqlGroupByClause(SqlGroupByClause sqlGroupByClause) {
        this.sqlGroupByClause = sqlGroupByClause;
    }

    public void setSqlHavingClause(SqlHavingClause sqlHavingClause) {
        this.sqlHavingClause = sqlHavingClause;
    }

    public void setSqlWindowClause(SqlWindowClause sqlWindowClause) {
        this.sqlWindowClause = sqlWindowClause;
    }

    public void setSqlOrderByClause(SqlOrderByClause sqlOrderByClause) {
        this.sqlOrderByClause = sqlOrderByClause;
    }

    public void setSqlLimitClause(SqlLimitClause sqlLimitClause) {
        this.sqlLimitClause = sqlLimitClause;
    }

    public void setIfHaveStar(boolean ifHaveStar) {
        this.ifHaveStar = ifHaveStar;
    }

    public void setIfHaveLBracket(boolean ifHaveLBracket) {
        this.ifHaveLBracket = ifHaveLBracket;
    }

    public void setIfHaveRBracket(boolean ifHaveRBracket) {
        this.ifHaveRBracket = ifHaveRBracket;
    }

    public void setTableStatement(SqlTableElement tableStatement) {
        this.tableStatement = tableStatement;
    }

    /**
     * Passing null clears the hints; an empty list and null stay distinct values.
     */
    public void setHint(List<String> hint) {
        this.hint = hint;
    }

    public SqlWithClause getSqlWithClause() {
        return sqlWithClause;
    }

    public String getSelectSpec() {
        return selectSpec;
    }

    public SqlNodeList<SqlSelectColumnElement> getSelectColumnElement() {
        return selectColumnElement;
    }

    public SqlSelectElements getSqlSelectElements() {
        return sqlSelectElements;
    }

    public SqlFromClause getSqlFromClause() {
        return sqlFromClause;
    }

    public SqlGroupByClause getSqlGroupByClause() {
        return sqlGroupByClause;
    }

    public SqlHavingClause getSqlHavingClause() {
        return sqlHavingClause;
    }

    public SqlWindowClause getSqlWindowClause() {
        return sqlWindowClause;
    }

    public SqlOrderByClause getSqlOrderByClause() {
        return sqlOrderByClause;
    }

    public SqlLimitClause getSqlLimitClause() {
        return sqlLimitClause;
    }

    public boolean isIfHaveStar() {
        return ifHaveStar;
    }

    public boolean isIfHaveLBracket() {
        return ifHaveLBracket;
    }

    public boolean isIfHaveRBracket() {
        return ifHaveRBracket;
    }

    public SqlTableElement getTableStatement() {
        return tableStatement;
    }

    public List<String> getHint() {
        return hint;
    }
}
