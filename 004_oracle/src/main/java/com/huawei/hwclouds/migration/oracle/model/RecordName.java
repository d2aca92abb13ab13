/*
 * Names a record either by a plain String identifier or by a BindVariable node. Both slots start
 * null, and nothing here stops both from being set, so consumers decide which to read first.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RecordName implements SqlNode {

    private String identifier;

    private BindVariable bindVariable;

    public String getIdentifier() {
        return identifier;
    }

    public BindVariable getBindVariable() {
        return bindVariable;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setBindVariable(BindVariable bindVariable) {
        this.bindVariable = bindVariable;
    }
}
