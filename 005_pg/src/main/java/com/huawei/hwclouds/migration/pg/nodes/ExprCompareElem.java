/*
 * Holds an operator string, an ExprCaret operand, an escape flag, an Expression, a subquery
 * operator string, a subtype string and a SelectWithParens. No setter clears the other fields, so
 * several may be set at once.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprCompareElem implements SqlNode, Serializable {

    private String exprOperator;

    private ExprCaret exprCaret;

    /**
     * escape is false until setEscape(true) is called.
     */
    private boolean escape;

    private Expression expression;

    /**
     * subQueryOp and subType are plain strings, so their spelling is whatever the caller stored,
     * with no check here.
     */
    private String subQueryOp;

    private String subType;

    private SelectWithParens selectWithParens;

    public void setExprOperator(String exprOperator) {
        this.exprOperator = exprOperator;
    }

    public void setExprCaret(ExprCaret exprCaret) {
        this.exprCaret = exprCaret;
    }

    public void setEscape(boolean escape) {
        this.escape = escape;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setSubQueryOp(String subQueryOp) {
        this.subQueryOp = subQueryOp;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public String getExprOperator() {
        return exprOperator;
    }

    public ExprCaret getExprCaret() {
        return exprCaret;
    }

    public boolean isEscape() {
        return escape;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getSubQueryOp() {
        return subQueryOp;
    }

    public String getSubType() {
        return subType;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }
}
