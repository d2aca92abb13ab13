package com.huawei.hwclouds.migration.pg.nodes;

/**
 * LIMIT and locking clauses that follow a select.
 */
public class LimitAndLockClause implements SqlNode {
    /**
     * Only the limit part is held, and it is null until set.
     */
    private SelectLimit selectLimit;

    public void setSelectLimit(SelectLimit selectLimit) {
        this.selectLimit = selectLimit;
    }

    public SelectLimit getSelectLimit() {
        return selectLimit;
    }
}
