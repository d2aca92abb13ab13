/*
 * Describes an extract-style function call: the raw complex text, its parsed expression and the
 * interval type as a string.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlExtractFunctionCall extends SqlCommentNode {

    private String complex;
    private SqlExpression complexExpression;
    private String intervalType;

    public void setComplex(String complex) {
        this.complex = complex;
    }

    public void setComplexExpression(SqlExpression complexExpression) {
        this.complexExpression = complexExpression;
    }

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    /**
     * Lists six time units, but intervalType is a plain String, so nothing here ties its value to
     * these constants.
     */
    public enum Unit{
        YEAR,MONTH,DAY,HOUR,MINUTE,SECOND
    }
}
