/*
 * Holds an interval expression as a type string and two concatenation operands, fConcatenation and
 * sConcatenation. Their accessors spell the prefix in upper case, as in getFConcatenation, so bean
 * tools that derive property names from accessors see FConcatenation rather than the field name.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * IntervalExpression
 *
 */
public class IntervalExpression implements SqlNode {
    private String intervalType;
    private Concatenation fConcatenation;
    private Concatenation sConcatenation;

    public String getIntervalType() {
        return intervalType;
    }

    public Concatenation getFConcatenation() {
        return fConcatenation;
    }

    public Concatenation getSConcatenation() {
        return sConcatenation;
    }

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    public void setFConcatenation(Concatenation fConcatenation) {
        this.fConcatenation = fConcatenation;
    }

    public void setSConcatenation(Concatenation sConcatenation) {
        this.sConcatenation = sConcatenation;
    }
}
