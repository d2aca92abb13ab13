/*
 * Thin wrapper that holds a single ExprConst. getExprConst returns null until setExprConst runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprCon implements SqlNode, Serializable {
    private ExprConst exprConst;

    public void setExprConst(ExprConst exprConst) {
        this.exprConst = exprConst;
    }

    public ExprConst getExprConst() {
        return exprConst;
    }

}
