/*
 * Describes one end of a window frame with three string markers and an optional offset expression,
 * all set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One bound of a window frame.
 */
public class FrameBound implements SqlNode {
    /**
     * The three string fields hold keyword text. Nothing enforces that only one is non-null, so
     * readers must check which are set.
     */
    private String currentRow;
    private String precedingOrFollowing;
    private String unbounded;
    /**
     * Offset expression, null until setValue is called, and not tied by any check to
     * precedingOrFollowing.
     */
    private Expression value;

    public void setCurrentRow(String currentRow) {
        this.currentRow = currentRow;
    }

    public void setPrecedingOrFollowing(String precedingOrFollowing) {
        this.precedingOrFollowing = precedingOrFollowing;
    }

    public void setUnbounded(String unbounded) {
        this.unbounded = unbounded;
    }

    public void setValue(Expression value) {
        this.value = value;
    }

    public String getCurrentRow() {
        return currentRow;
    }

    public String getPrecedingOrFollowing() {
        return precedingOrFollowing;
    }

    public String getUnbounded() {
        return unbounded;
    }

    public Expression getValue() {
        return value;
    }
}
