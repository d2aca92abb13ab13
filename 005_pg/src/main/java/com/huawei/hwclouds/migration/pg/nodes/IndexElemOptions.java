/*
 * Holds the per-element settings of an index as four strings plus a RelOptions node, each set on
 * its own.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Collation, operator class and ordering of one index element.
 */
public class IndexElemOptions implements SqlNode {
    /**
     * Kept as text and not checked.
     */
    private String anyName;
    /**
     * optAscDesc and optNullsOrder are separate strings, so a nulls order can be present without a
     * direction, and the reverse.
     */
    private String optAscDesc;
    private String optCollate;
    private String optNullsOrder;
    /**
     * Options for this element only, separate from the index-level relOptions in IndexStmt.
     */
    private RelOptions relOptions;

    public void setAnyName(String anyName) {
        this.anyName = anyName;
    }

    public void setOptAscDesc(String optAscDesc) {
        this.optAscDesc = optAscDesc;
    }

    public void setOptCollate(String optCollate) {
        this.optCollate = optCollate;
    }

    public void setOptNullsOrder(String optNullsOrder) {
        this.optNullsOrder = optNullsOrder;
    }

    public void setRelOptions(RelOptions relOptions) {
        this.relOptions = relOptions;
    }

    public String getAnyName() {
        return anyName;
    }

    public String getOptAscDesc() {
        return optAscDesc;
    }

    public String getOptCollate() {
        return optCollate;
    }

    public String getOptNullsOrder() {
        return optNullsOrder;
    }

    public RelOptions getRelOptions() {
        return relOptions;
    }
}
