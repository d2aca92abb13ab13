/*
 * Holds a string and a RelOptions reference, set through setters and read back through getters;
 * nothing is checked, so any field left unset stays null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class OptWith implements SqlNode {
    private String withOrWithOut;

    private RelOptions reloptions;

    public void setWithOrWithOut(String withOrWithOut) {
        this.withOrWithOut = withOrWithOut;
    }

    public void setReloptions(RelOptions reloptions) {
        this.reloptions = reloptions;
    }

    public String getWithOrWithOut() {
        return withOrWithOut;
    }

    public RelOptions getReloptions() {
        return reloptions;
    }
}
