/*
 * Table option node keeping a boolean setting as raw text; nothing checks that it is a boolean.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionDelay extends SqlTableOption {
    private String boolValue;
    public void setBoolValue(String boolValue) {
        this.boolValue = boolValue;
    }

    public String getBoolValue() {
        return boolValue;
    }
}
