/*
 * Table option pairing one partition identifier with an isRebuild flag; the flag defaults to false
 * and the identifier stays null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class AlterByModifyPartition extends TableOption {

    private Identifier partition;

    private boolean isRebuild;


    public Identifier getPartition() {
        return partition;
    }

    public boolean isRebuild() {
        return isRebuild;
    }


    public void setPartition(Identifier partition) {
        this.partition = partition;
    }

    public void setRebuild(boolean rebuild) {
        isRebuild = rebuild;
    }
}
