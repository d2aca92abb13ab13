/*
 * Plain holder for a range's start, end and interval, all kept as unparsed strings; nothing here
 * checks that they are numeric or that start comes before end.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class RangeBucket {
    private String startVal;
    private String endVal;
    private String intervalVal;

    public void setStartVal(String startVal) {
        this.startVal = startVal;
    }

    public void setEndVal(String endVal) {
        this.endVal = endVal;
    }

    public void setIntervalVal(String intervalVal) {
        this.intervalVal = intervalVal;
    }

    public String getStartVal() {
        return startVal;
    }

    public String getEndVal() {
        return endVal;
    }

    public String getIntervalVal() {
        return intervalVal;
    }
}
