package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TimestampConstant
 */
public class TimestampConstant implements SqlNode {
    /**
     * stampString and stampVariable are alternative sources, and nothing stops both from being
     * set.
     */
    private String stampString;
    private BindVariable stampVariable;
    /**
     * Optional. Null when no zone was given.
     */
    private String zoneString;

    /**
     * Getter for stampString.
     *
     * @return the stampString
     */
    public String getStampString() {
        return stampString;
    }

    /**
     * Getter for stampVariable.
     *
     * @return the stampVariable
     */
    public BindVariable getStampVariable() {
        return stampVariable;
    }

    /**
     * Getter for zoneString.
     *
     * @return the zoneString
     */
    public String getZoneString() {
        return zoneString;
    }

    /**
     * Setter for stampString.
     *
     * @param stampString the stampString to set
     */
    public void setStampString(String stampString) {
        this.stampString = stampString;
    }

    /**
     * Setter for stampVariable.
     *
     * @param stampVariable the stampVariable to set
     */
    public void setStampVariable(BindVariable stampVariable) {
        this.stampVariable = stampVariable;
    }

    /**
     * Setter for zoneString.
     *
     * @param zoneString the zoneString to set
     */
    public void setZoneString(String zoneString) {
        this.zoneString = zoneString;
    }
}
