/*
 * Extends AlterIndexPartition with one extra identifier field, unusable, which is null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class ModifyIndexPartition extends AlterIndexPartition{

    private Identifier unusable;

    public Identifier getUnusable() {
        return unusable;
    }

    public void setUnusable(Identifier unusable) {
        this.unusable = unusable;
    }

}
