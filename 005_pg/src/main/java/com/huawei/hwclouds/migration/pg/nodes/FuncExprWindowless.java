package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A function call that takes no window: a plain call or a built-in with its own syntax.
 */
public class FuncExprWindowless implements SqlNode {
    /**
     * Each alternative has its own field. Nothing prevents setting both, so consumers decide which
     * one wins when both are non-null.
     */
    private FuncApplication funcApplication;
    private FuncExprCommonSubExpr funcExprCommonSubExpr;

    public void setFuncApplication(FuncApplication funcApplication) {
        this.funcApplication = funcApplication;
    }

    public void setFuncExprCommonSubExpr(FuncExprCommonSubExpr funcExprCommonSubExpr) {
        this.funcExprCommonSubExpr = funcExprCommonSubExpr;
    }

    public FuncApplication getFuncApplication() {
        return funcApplication;
    }

    public FuncExprCommonSubExpr getFuncExprCommonSubExpr() {
        return funcExprCommonSubExpr;
    }
}
