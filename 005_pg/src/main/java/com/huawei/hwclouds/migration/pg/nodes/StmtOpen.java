/*
 * Models an open-cursor statement whose source can be a select statement or an execute form with
 * its expressions and USING list, plus optional bound arguments. The getters are listed first and
 * the setters after, but every pair is plain field access with no checks. Several sources can
 * therefore be set at once, and readers must test each one for null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtOpen.
 */
public class StmtOpen extends SqlCommentNode {
    private String cursorVariable;
    /**
     * Defaults to false until setNoScroll is called.
     */
    private boolean noScroll;
    private SelectStmt selectStmt;
    private String execute;

    // execute - EXECUTE, USING: commaList
    // execute - EXECUTE: expression
    private SqlExpression executSqlExpression;
    /**
     * Sits alongside executSqlExpression as a separate field; the builder decides which of the two
     * holds the execute text, because this class links neither of them to the execute string.
     */
    private Expression executeExpression;
    private SqlNodeList<Expression> usingList;
    private SqlNodeList<OpenBound> openBoundList;

    public String getCursorVariable() {
        return cursorVariable;
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public String getExecute() {
        return execute;
    }

    public SqlExpression getExecutSqlExpression() {
        return executSqlExpression;
    }

    public Expression getExecuteExpression() {
        return executeExpression;
    }

    public SqlNodeList<Expression> getUsingList() {
        return usingList;
    }

    public SqlNodeList<OpenBound> getOpenBoundList() {
        return openBoundList;
    }

    public void setCursorVariable(String cursorVariable) {
        this.cursorVariable = cursorVariable;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setExecutSqlExpression(SqlExpression executSqlExpression) {
        this.executSqlExpression = executSqlExpression;
    }

    public void setExecuteExpression(Expression executeExpression) {
        this.executeExpression = executeExpression;
    }

    public void setUsingList(SqlNodeList<Expression> usingList) {
        this.usingList = usingList;
    }

    public void setOpenBoundList(SqlNodeList<OpenBound> openBoundList) {
        this.openBoundList = openBoundList;
    }
}
