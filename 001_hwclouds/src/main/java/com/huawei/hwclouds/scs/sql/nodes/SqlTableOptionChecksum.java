/*
 * Table option whose boolean setting is kept as a raw string, not as a Java boolean.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionChecksum extends SqlTableOption {

    private String boolValue;

    public void setBoolValue(String boolValue) {
        this.boolValue = boolValue;
    }

    public String getBoolValue() {
        return boolValue;
    }

}
