/*
 * Collects a function call's name, its arguments and the modifiers around them as independent
 * fields. Arguments can be held as a single FuncArgExpr, as a list of them, or signalled by
 * existStar. Nothing checks that only one of these is used, so a reader has to inspect each.
 * Ordering and filtering reuse the SortClause and Expression node types.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A function call: name, arguments and the modifiers written inside the parentheses.
 */
public class FuncApplication implements SqlNode {
    /**
     * Kept as text, null when not set.
     */
    private String allOrDistinct;
    private Expression filterClause;
    /**
     * Single-argument slot separate from funcArgList. Both may be set or null, and no code here
     * keeps them consistent.
     */
    private FuncArgExpr funcArgExpr;
    private SqlNodeList<FuncArgExpr> funcArgList;
    private String funcName;
    private SortClause sortClause;
    /**
     * Stored as text alongside the argument list and not checked against any argument.
     */
    private String typeOfVariadic;
    /**
     * Defaults to false. A true value is not checked against funcArgList, which can still be set.
     */
    private boolean existStar;

    public void setAllOrDistinct(String allOrDistinct) {
        this.allOrDistinct = allOrDistinct;
    }

    public void setFilterClause(Expression filterClause) {
        this.filterClause = filterClause;
    }

    public void setFuncArgExpr(FuncArgExpr funcArgExpr) {
        this.funcArgExpr = funcArgExpr;
    }

    public void setFuncArgList(SqlNodeList<FuncArgExpr> funcArgList) {
        this.funcArgList = funcArgList;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setSortClause(SortClause sortClause) {
        this.sortClause = sortClause;
    }

    public void setTypeOfVariadic(String typeOfVariadic) {
        this.typeOfVariadic = typeOfVariadic;
    }

    public void setExistStar(boolean existStar) {
        this.existStar = existStar;
    }

    public String getAllOrDistinct() {
        return allOrDistinct;
    }

    public Expression getFilterClause() {
        return filterClause;
    }

    public FuncArgExpr getFuncArgExpr() {
        return funcArgExpr;
    }

    public SqlNodeList<FuncArgExpr> getFuncArgList() {
        return funcArgList;
    }

    public String getFuncName() {
        return funcName;
    }

    public SortClause getSortClause() {
        return sortClause;
    }

    public String getTypeOfVariadic() {
        return typeOfVariadic;
    }

    public boolean isExistStar() {
        return existStar;
    }
}
