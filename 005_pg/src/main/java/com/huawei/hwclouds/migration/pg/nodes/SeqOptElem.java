package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One option of CREATE SEQUENCE, kept as written.
 */
public class SeqOptElem implements SqlNode {
    /**
     * Whole option text in one string, e.g. INCREMENT BY 1.
     */
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
