/*
 * Extends AlterIndexPartition with one field, the new partition name as an Identifier, which is
 * stored and returned by reference. It stays null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

/**
 * renameIndexPartition :
 * RENAME PARTITION oldIndexPartition TO newIndexPartition
 */
public class RenameIndexPartition extends AlterIndexPartition {

    private Identifier newPartition;

    public Identifier getNewPartition() {
        return newPartition;
    }

    public void setNewPartition(Identifier newPartition) {
        this.newPartition = newPartition;
    }
}
