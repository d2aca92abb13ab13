/*
 * Holds the limit and offset expressions of a select as two independent fields. Either may be null
 * when its part was never set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * LIMIT ... [OFFSET ...].
 */
public class LimitClause implements SqlNode {
    private Expression selectLimitValue;
    /**
     * Separate from the offset expression that OffsetClause keeps; the two classes do not share
     * it.
     */
    private Expression selectOffsetValue;

    public void setSelectLimitValue(Expression selectLimitValue) {
        this.selectLimitValue = selectLimitValue;
    }

    public void setSelectOffsetValue(Expression selectOffsetValue) {
        this.selectOffsetValue = selectOffsetValue;
    }

    public Expression getSelectLimitValue() {
        return selectLimitValue;
    }

    public Expression getSelectOffsetValue() {
        return selectOffsetValue;
    }
}
