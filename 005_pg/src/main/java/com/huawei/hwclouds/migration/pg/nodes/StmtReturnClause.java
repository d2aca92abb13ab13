/*
 * Describes one return clause with three flags and the nodes each form may use: an expression with
 * a USING list, an SqlExpression, and a select statement. The flags and nodes are independent
 * fields, so a reader picks the form by testing the flags and then reads the matching node.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtReturnClause.
 */
public class StmtReturnClause extends SqlCommentNode {
    /**
     * All three flags default to false, and no setter clears the others, so more than one can be
     * true at once.
     */
    private boolean next;
    private boolean query;
    private boolean execute;

    private Expression expression;
    private SqlNodeList<Expression> usingList;
    // execute
    private SqlExpression sqlExpression;

    // query
    private SelectStmt selectStmt;

    public void setNext(boolean next) {
        this.next = next;
    }

    public void setQuery(boolean query) {
        this.query = query;
    }

    public void setExecute(boolean execute) {
        this.execute = execute;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setUsingList(SqlNodeList<Expression> usingList) {
        this.usingList = usingList;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }



    public boolean isNext() {
        return next;
    }

    public boolean isQuery() {
        return query;
    }

    public boolean isExecute() {
        return execute;
    }

    public Expression getExpression() {
        return expression;
    }

    public SqlNodeList<Expression> getUsingList() {
        return usingList;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }
}
