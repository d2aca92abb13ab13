/*
 * Node with one field per kind of select item; a consumer finds the kind by checking which field
 * is set, since unset object fields stay null and ifHaveStar stays false.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * One item of a select list: a star, table.*, a column, an expression, a function call or a TABLE
 * statement.
 */
public class SqlSelectElement extends SqlCommentNode {

    private String fullId;

    /**
     * Primitive flag, so it reads false rather than null when the item is not a star.
     */
    private boolean ifHaveStar;

    /**
     * Kept as a plain string rather than a node, so it carries text only.
     */
    private String sqlSelectElementExcept;

    /**
     * This field and the three after it hold the column, expression, function and TABLE forms as
     * child nodes, stored by reference; any that are not set stay null.
     */
    private SqlSelectColumnElement sqlSelectColumnElement;

    private SqlSelectExpressionElement sqlSelectExpressionElement;

    private SqlSelectFunctionElement sqlSelectFunctionElement;

    private SqlTableElement sqlTableElement;

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public void setIfHaveStar(boolean ifHaveStar) {
        this.ifHaveStar = ifHaveStar;
    }

    public void setSqlSelectElementExcept(String sqlSelectElementExcept) {
        this.sqlSelectElementExcept = sqlSelectElementExcept;
    }

    public void setSqlSelectColumnElement(SqlSelectColumnElement sqlSelectColumnElement) {
        this.sqlSelectColumnElement = sqlSelectColumnElement;
    }

    public void setSqlSelectExpressionElement(SqlSelectExpressionElement sqlSelectExpressionElement) {
        this.sqlSelectExpressionElement = sqlSelectExpressionElement;
    }

    public void setSqlSelectFunctionElement(SqlSelectFunctionElement sqlSelectFunctionElement) {
        this.sqlSelectFunctionElement = sqlSelectFunctionElement;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    /**
     * Getters return the stored values as they are, with no defaults filled in.
     */
    public String getFullId() {
        return fullId;
    }

    public boolean isIfHaveStar() {
        return ifHaveStar;
    }

    public String getSqlSelectElementExcept() {
        return sqlSelectElementExcept;
    }

    public SqlSelectColumnElement getSqlSelectColumnElement() {
        return sqlSelectColumnElement;
    }

    public SqlSelectExpressionElement getSqlSelectExpressionElement() {
        return sqlSelectExpressionElement;
    }

    public SqlSelectFunctionElement getSqlSelectFunctionElement() {
        return sqlSelectFunctionElement;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }
}
