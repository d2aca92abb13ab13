/*
 * SqlNode for an interval partition step: a count, a period name and an Expression.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class PartitionIntervalExpression implements SqlNode {

    /**
     * Boxed Integer, so it is null until set; unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer interval;

    /**
     * Raw text, not checked against any set of periods.
     */
    private String intervalPeriod;

    private Expression expression;


    public Integer getInterval() {
        return interval;
    }

    public String getIntervalPeriod() {
        return intervalPeriod;
    }

    public Expression getExpression() {
        return expression;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setIntervalPeriod(String intervalPeriod) {
        this.intervalPeriod = intervalPeriod;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }
}
