/*
 * Records a key constraint's column list, its kind as a string and a composite-key flag. Unlike
 * most nodes here, it does not implement SqlNode.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * A unique or primary key of a table, with the columns it names.
 */
public class TableCons {
    /**
     * The caller's list is stored as is, without a copy.
     */
    private List<ColInfo> colList;
    private String uniqueOrPrimary;
    private boolean compositeKey;

    public void setColList(List<ColInfo> colList) {
        this.colList = colList;
    }

    public void setUniqueOrPrimary(String uniqueOrPrimary) {
        this.uniqueOrPrimary = uniqueOrPrimary;
    }

    public void setCompositeKey(boolean compositeKey) {
        this.compositeKey = compositeKey;
    }

    public List<ColInfo> getColList() {
        return colList;
    }

    public String getUniqueOrPrimary() {
        return uniqueOrPrimary;
    }
}
