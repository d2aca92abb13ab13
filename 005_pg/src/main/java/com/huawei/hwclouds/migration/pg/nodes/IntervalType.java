/*
 * Stores the two textual parts of an INTERVAL type as raw strings, with no parsing or range check.
 * Each is null until its setter runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * INTERVAL type with its fields and precision.
 */
public class IntervalType implements SqlNode {
    private String iConst;
    private String optInterval;

    public void setIConst(String iConst) {
        this.iConst = iConst;
    }

    public void setOptInterval(String optInterval) {
        this.optInterval = optInterval;
    }

    public String getIConst() {
        return iConst;
    }

    public String getOptInterval() {
        return optInterval;
    }
}
