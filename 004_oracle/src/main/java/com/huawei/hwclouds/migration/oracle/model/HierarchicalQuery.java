/*
 * SqlNode for a hierarchical query. It holds the connect-by condition, an optional start-with
 * condition and two flags. The flags default to false and are set independently of the conditions.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class HierarchicalQuery implements SqlNode {

    private Condition connectByCondition;

    private boolean isNocycle;

    /**
     * Records clause order only; its value is never checked against whether startWithCondition is
     * null.
     */
    private boolean startWithFirst;

    private Condition startWithCondition;

    public Condition getConnectByCondition() {
        return connectByCondition;
    }

    public boolean isNocycle() {
        return isNocycle;
    }

    public boolean isStartWithFirst() {
        return startWithFirst;
    }

    public Condition getStartWithCondition() {
        return startWithCondition;
    }

    public void setConnectByCondition(Condition connectByCondition) {
        this.connectByCondition = connectByCondition;
    }

    public void setNocycle(boolean nocycle) {
        isNocycle = nocycle;
    }

    public void setStartWithFirst(boolean startWithFirst) {
        this.startWithFirst = startWithFirst;
    }

    public void setStartWithCondition(Condition startWithCondition) {
        this.startWithCondition = startWithCondition;
    }
}
