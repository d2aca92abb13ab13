/*
 * Collects the argument forms of a substring call: a plain expression list, and separate FOR,
 * FROM, SIMILAR and ESCAPE expressions. Unlike the statement nodes here, it implements SqlNode
 * directly instead of extending SqlCommentNode.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql substring argument list.
 */
public class SubstrList implements SqlNode {

    private SqlNodeList<Expression> exprList;
    /**
     * The four keyword expressions are independent fields; the class records whichever were set
     * and leaves the rest null, so readers must test each one before use.
     */
    private Expression forExpression;
    private Expression fromExpression;
    private Expression similarExpression;
    private Expression escapeExpression;

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public void setForExpression(Expression forExpression) {
        this.forExpression = forExpression;
    }

    public void setFromExpression(Expression fromExpression) {
        this.fromExpression = fromExpression;
    }

    public void setSimilarExpression(Expression similarExpression) {
        this.similarExpression = similarExpression;
    }

    public void setEscapeExpression(Expression escapeExpression) {
        this.escapeExpression = escapeExpression;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }

    public Expression getForExpression() {
        return forExpression;
    }

    public Expression getFromExpression() {
        return fromExpression;
    }

    public Expression getSimilarExpression() {
        return similarExpression;
    }

    public Expression getEscapeExpression() {
        return escapeExpression;
    }
}
