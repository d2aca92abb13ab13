/*
 * Holds the parts of an OFFSET and FETCH FIRST clause as five independent fields: two expressions
 * and three strings. Nothing here checks which parts are present, so any getter may return null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * OFFSET ... and FETCH FIRST ... ROWS ONLY.
 */
public class OffsetClause implements SqlNode {
    /**
     * The row keyword is kept as text, as written.
     */
    private String rowOrRows;
    private Expression selectFetchFirstValue;
    /**
     * The minus and plus strings are set independently. Nothing here prevents both from being set,
     * so a reader must choose which one to use.
     */
    private String selectFetchFirstValueMinus;
    private String selectFetchFirstValuePlus;
    /**
     * Separate from the offset field in LimitClause.
     */
    private Expression selectOffsetValue;

    public void setRowOrRows(String rowOrRows) {
        this.rowOrRows = rowOrRows;
    }

    public void setSelectFetchFirstValue(Expression selectFetchFirstValue) {
        this.selectFetchFirstValue = selectFetchFirstValue;
    }

    public void setSelectFetchFirstValueMinus(String selectFetchFirstValueMinus) {
        this.selectFetchFirstValueMinus = selectFetchFirstValueMinus;
    }

    public void setSelectFetchFirstValuePlus(String selectFetchFirstValuePlus) {
        this.selectFetchFirstValuePlus = selectFetchFirstValuePlus;
    }

    public void setSelectOffsetValue(Expression selectOffsetValue) {
        this.selectOffsetValue = selectOffsetValue;
    }

    public String getRowOrRows() {
        return rowOrRows;
    }

    public Expression getSelectFetchFirstValue() {
        return selectFetchFirstValue;
    }

    public String getSelectFetchFirstValueMinus() {
        return selectFetchFirstValueMinus;
    }

    public String getSelectFetchFirstValuePlus() {
        return selectFetchFirstValuePlus;
    }

    public Expression getSelectOffsetValue() {
        return selectOffsetValue;
    }
}
