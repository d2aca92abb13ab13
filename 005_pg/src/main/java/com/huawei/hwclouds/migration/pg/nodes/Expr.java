/*
 * Parse node that holds several alternative expression forms: a select node, a constant wrapper, a
 * name string, a CASE node, a function node, an indirection node and a row node. Nothing here
 * keeps them exclusive, so more than one field can be set, and a reader has to null-check each
 * field.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * Java serialization of an Expr also writes every non-null field object, so those objects must
 * themselves be serializable at that point.
 */
public class Expr implements SqlNode, Serializable {
    private ExprSelect exprSelect;
    private ExprCon exprCon;
    private String exprPlsqlName;
    private ExprCase exprCase;
    private ExprFunc exprFunc;
    private ExprIndirection exprIndirection;
    private ExprRow exprRow;

    public void setExprSelect(ExprSelect exprSelect) {
        this.exprSelect = exprSelect;
    }

    public void setExprCon(ExprCon exprCon) {
        this.exprCon = exprCon;
    }

    public void setExprPlsqlName(String exprPlsqlName) {
        this.exprPlsqlName = exprPlsqlName;
    }

    public void setExprCase(ExprCase exprCase) {
        this.exprCase = exprCase;
    }

    public void setExprFunc(ExprFunc exprFunc) {
        this.exprFunc = exprFunc;
    }

    public void setExprIndirection(ExprIndirection exprIndirection) {
        this.exprIndirection = exprIndirection;
    }

    public void setExprRow(ExprRow exprRow) {
        this.exprRow = exprRow;
    }

    public ExprSelect getExprSelect() {
        return exprSelect;
    }

    public ExprCon getExprCon() {
        return exprCon;
    }

    public String getExprPlsqlName() {
        return exprPlsqlName;
    }

    public ExprCase getExprCase() {
        return exprCase;
    }

    public ExprFunc getExprFunc() {
        return exprFunc;
    }

    public ExprIndirection getExprIndirection() {
        return exprIndirection;
    }

    public ExprRow getExprRow() {
        return exprRow;
    }
}
