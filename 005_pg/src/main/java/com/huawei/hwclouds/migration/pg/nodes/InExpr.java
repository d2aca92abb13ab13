/*
 * Holds the right side of an IN test as either a subquery or an expression list, in two
 * independent slots.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * Right side of IN: a subquery or an expression list.
 */
public class InExpr implements SqlNode, Serializable {
    /**
     * Nothing stops both this and selectWithParens from being set, so readers check each for null.
     */
    private SqlNodeList<Expression> exprList;
    private SelectWithParens selectWithParens;

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }
}
