/*
 * SqlNode wrapping a single Distkey, null until setDistkey runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableDistributeAction implements SqlNode {
    private Distkey distkey;

    public void setDistkey(Distkey distkey) {
        this.distkey = distkey;
    }

    public Distkey getDistkey() {
        return distkey;
    }
}
