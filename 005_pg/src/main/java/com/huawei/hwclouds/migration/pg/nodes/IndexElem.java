/*
 * Describes one index element in one of three forms (a column name, an expression or a windowless
 * function call), plus its options.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One column or expression of an index.
 */
public class IndexElem implements SqlNode {
    /**
     * colId, expression and funcExprWindowless are independent slots, with no check that exactly
     * one is filled, so readers null-check each.
     */
    private String colId;
    private Expression expression;
    private FuncExprWindowless funcExprWindowless;
    /**
     * Per-element settings live in this separate node, which is null until set.
     */
    private IndexElemOptions indexElemOptions;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setFuncExprWindowless(FuncExprWindowless funcExprWindowless) {
        this.funcExprWindowless = funcExprWindowless;
    }

    public void setIndexElemOptions(IndexElemOptions indexElemOptions) {
        this.indexElemOptions = indexElemOptions;
    }

    public String getColId() {
        return colId;
    }

    public Expression getExpression() {
        return expression;
    }

    public FuncExprWindowless getFuncExprWindowless() {
        return funcExprWindowless;
    }

    public IndexElemOptions getIndexElemOptions() {
        return indexElemOptions;
    }
}
