/*
 * Parse node that holds two RowExpr nodes, fRowExpr and sRowExpr, each set and read on its own.
 * Either one is null if its setter was never called.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprRow implements SqlNode, Serializable {
    private RowExpr fRowExpr;
    private RowExpr sRowExpr;

    public void setFRowExpr(RowExpr fRowExpr) {
        this.fRowExpr = fRowExpr;
    }

    public void setSRowExpr(RowExpr sRowExpr) {
        this.sRowExpr = sRowExpr;
    }

    public RowExpr getFRowExpr() {
        return fRowExpr;
    }

    public RowExpr getSRowExpr() {
        return sRowExpr;
    }

}
