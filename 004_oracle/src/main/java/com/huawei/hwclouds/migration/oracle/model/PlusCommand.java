/*
 * Records one flag, existsSolidus, as a syntax-tree node. The flag stays false unless
 * setExistsSolidus(true) is called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class PlusCommand implements SqlNode {
    private boolean existsSolidus;

    public boolean isExistsSolidus() {
        return existsSolidus;
    }

    public void setExistsSolidus(boolean existsSolidus) {
        this.existsSolidus = existsSolidus;
    }
}
