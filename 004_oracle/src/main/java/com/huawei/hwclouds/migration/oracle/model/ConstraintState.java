/*
 * Mutable SqlNode that pairs a stateConstants string with an optional UsingIndex node, both null
 * until their setters run and returned unchanged by their getters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ConstraintState implements SqlNode {
    private String stateConstants;
    private UsingIndex usingIndex;

    public String getStateConstants() {
        return stateConstants;
    }

    public UsingIndex getUsingIndex() {
        return usingIndex;
    }

    public void setStateConstants(String stateConstants) {
        this.stateConstants = stateConstants;
    }

    public void setUsingIndex(UsingIndex usingIndex) {
        this.usingIndex = usingIndex;
    }
}
