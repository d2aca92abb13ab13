/*
 * Mutable SqlNode with six independent slots, four strings plus a TimestampConstant and an
 * IntervalConstant, all set and read through plain accessors; nothing here enforces that only one
 * slot is filled, so a reader has to test each getter for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class Constant implements SqlNode {
    /**
     * numeric is kept as a String, so no numeric parsing or range check happens in this class.
     */
    private String numeric;
    private String quotedString;
    private String otherConstant;
    /**
     * dateConstant is a plain String, while the timestamp and interval slots are node types.
     */
    private String dateConstant;
    private TimestampConstant timestampConstant;
    private IntervalConstant intervalConstant;

    public String getNumeric() {
        return numeric;
    }

    public String getQuotedString() {
        return quotedString;
    }

    public String getOtherConstant() {
        return otherConstant;
    }

    public String getDateConstant() {
        return dateConstant;
    }

    public TimestampConstant getTimestampConstant() {
        return timestampConstant;
    }

    public IntervalConstant getIntervalConstant() {
        return intervalConstant;
    }

    public void setNumeric(String numeric) {
        this.numeric = numeric;
    }

    public void setQuotedString(String quotedString) {
        this.quotedString = quotedString;
    }

    public void setOtherConstant(String otherConstant) {
        this.otherConstant = otherConstant;
    }

    public void setDateConstant(String dateConstant) {
        this.dateConstant = dateConstant;
    }

    public void setTimestampConstant(
        TimestampConstant timestampConstant) {
        this.timestampConstant = timestampConstant;
    }

    public void setIntervalConstant(
        IntervalConstant intervalConstant) {
        this.intervalConstant = intervalConstant;
    }
}
