/*
 * Holds a digit, kept as a String, and a BindVariable. Nothing stops both or neither from being
 * set, so callers test each getter for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class BindVariableOrDigit implements SqlNode {
    private String digit;

    private BindVariable bindVariable;

    public String getDigit() {
        return digit;
    }

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }
}
