/*
 * Names a target by its colId string and an optional Indirection node. The two fields are
 * independent and default to null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SetTarget implements SqlNode {
    private String colId;
    private Indirection indirection;

    public String getColId() {
        return colId;
    }

    public Indirection getIndirection() {
        return indirection;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setIndirection(Indirection indirection) {
        this.indirection = indirection;
    }
}
