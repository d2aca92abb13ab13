/*
 * Holds a time type's name as an SqlTypeName, plus two raw strings for precision and time zone.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * TIME or TIMESTAMP with its precision and time zone.
 */
public class TimeType implements SqlNode {
    /**
     * Kept as text rather than a number, so no range check happens here; null when unset.
     */
    private String iConst;
    private String timeZone;
    private SqlTypeName typeName;

    public void setIConst(String iConst) {
        this.iConst = iConst;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTypeName(SqlTypeName typeName) {
        this.typeName = typeName;
    }

    public String getIConst() {
        return iConst;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public SqlTypeName getTypeName() {
        return typeName;
    }
}
