/*
 * Parse node for a function call: a FuncApplication, a within-group sort clause, a filter
 * expression, an over clause and a FuncExprCommonSubExpr slot.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * It does not declare Serializable itself, unlike Expr and ExprCon in this package.
 */
public class ExprFunc implements SqlNode {

    private FuncApplication funcApplication;

    /**
     * withinGroupClause, filterClause and overClause are all null until set, and each setter
     * replaces only its own field.
     */
    private SortClause withinGroupClause;

    private Expression filterClause;

    private OverClause overClause;

    private FuncExprCommonSubExpr funcExprCommonSubExpr;

    public void setFuncApplication(FuncApplication funcApplication) {
        this.funcApplication = funcApplication;
    }

    public void setWithinGroupClause(SortClause withinGroupClause) {
        this.withinGroupClause = withinGroupClause;
    }

    public void setFilterClause(Expression filterClause) {
        this.filterClause = filterClause;
    }

    public void setOverClause(OverClause overClause) {
        this.overClause = overClause;
    }

    public void setFuncExprCommonSubExpr(FuncExprCommonSubExpr funcExprCommonSubExpr) {
        this.funcExprCommonSubExpr = funcExprCommonSubExpr;
    }

    public FuncApplication getFuncApplication() {
        return funcApplication;
    }

    public SortClause getWithinGroupClause() {
        return withinGroupClause;
    }

    public Expression getFilterClause() {
        return filterClause;
    }

    public OverClause getOverClause() {
        return overClause;
    }

    public FuncExprCommonSubExpr getFuncExprCommonSubExpr() {
        return funcExprCommonSubExpr;
    }
}
