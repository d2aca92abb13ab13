/*
 * Abstract SQL node holding one partition identifier for its subclasses to share; the identifier
 * is null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public abstract class AlterIndexPartition implements SqlNode {

    private Identifier partition;

    public Identifier getPartition() {
        return partition;
    }

    public void setPartition(Identifier partition) {
        this.partition = partition;
    }
}
