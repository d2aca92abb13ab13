/*
 * SqlNode for one ORDER BY item: the sort Expression plus the direction and the NULLS placement,
 * both kept as raw strings.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class OrderByElement implements SqlNode {

    private Expression expression;

    /**
     * Stored as given with no check against allowed words; null when no direction was set.
     */
    private String ascOrDesc;

    private String nullsType;

    public Expression getExpression() {
        return expression;
    }

    public String getAscOrDesc() {
        return ascOrDesc;
    }

    public String getNullsType() {
        return nullsType;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setAscOrDesc(String ascOrDesc) {
        this.ascOrDesc = ascOrDesc;
    }

    public void setNullsType(String nullsType) {
        this.nullsType = nullsType;
    }
}
