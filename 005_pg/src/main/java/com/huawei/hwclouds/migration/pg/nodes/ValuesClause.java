/*
 * Holds the rows of a VALUES clause as a list of rows, each row a list of expressions; the setter
 * keeps the given list itself, not a copy.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * VALUES with its rows.
 */
public class ValuesClause implements SqlNode {
    private List<List<Expression>> expressionList;

    public void setExpressionList(List<List<Expression>> expressionList) {
        this.expressionList = expressionList;
    }

    public List<List<Expression>> getExpressionList() {
        return expressionList;
    }
}
