/*
 * Parse node that holds a colIdOrParam string, a SelectWithParens, an Expression and an
 * Indirection node, each stored independently by a plain setter.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprIndirection implements SqlNode, Serializable {
    private String colIdOrParam;
    private SelectWithParens selectWithParens;
    private Expression expression;
    /**
     * indirection stays null until setIndirection runs, so a reader must check it before walking
     * the indirection.
     */
    private Indirection indirection;


    public void setColIdOrParam(String colIdOrParam) {
        this.colIdOrParam = colIdOrParam;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setIndirection(Indirection indirection) {
        this.indirection = indirection;
    }

    public String getColIdOrParam() {
        return colIdOrParam;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }

    public Expression getExpression() {
        return expression;
    }

    public Indirection getIndirection() {
        return indirection;
    }
}
