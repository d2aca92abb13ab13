/*
 * Pairs an index expression with a sort direction that is kept as free text rather than an enum,
 * so any string, including null, is accepted without checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * IndexExprClause
 *
 */
public class IndexExprClause implements SqlNode {
    private Expression expression;
    private String sort;

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getSort() {
        return sort;
    }
}
