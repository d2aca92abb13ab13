/*
 * Pairs a list of FuncArgExpr nodes with a comma string, both set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Argument list of a function call.
 */
public class FuncArgList implements SqlNode {
    /**
     * Separator text stored as given; the list field does not use it.
     */
    private String comma;
    private SqlNodeList<FuncArgExpr> funcArgExpr;

    public void setComma(String comma) {
        this.comma = comma;
    }

    public void setFuncArgExpr(SqlNodeList<FuncArgExpr> funcArgExpr) {
        this.funcArgExpr = funcArgExpr;
    }

    public String getComma() {
        return comma;
    }

    public SqlNodeList<FuncArgExpr> getFuncArgExpr() {
        return funcArgExpr;
    }
}
