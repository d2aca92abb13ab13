/*
 * Holds a quantified operand as a syntax-tree node: the quantifier as text in quantizedValue, plus
 * a SelectOnlyStatement slot and an Expression slot. The class fills neither slot itself and does
 * not force a choice between them, so readers must check which one is non-null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class QuantifiedExpression implements SqlNode {
    private String quantizedValue;
    private SelectOnlyStatement selectOnlyStatement;
    private Expression expression;

    public String getQuantizedValue() {
        return quantizedValue;
    }

    public SelectOnlyStatement getSelectOnlyStatement() {
        return selectOnlyStatement;
    }

    public Expression getExpression() {
        return expression;
    }

    public void setQuantizedValue(String quantizedValue) {
        this.quantizedValue = quantizedValue;
    }

    public void setSelectOnlyStatement(SelectOnlyStatement selectOnlyStatement) {
        this.selectOnlyStatement = selectOnlyStatement;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }
}
