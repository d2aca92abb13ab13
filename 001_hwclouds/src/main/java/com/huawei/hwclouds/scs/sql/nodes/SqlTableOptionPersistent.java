/*
 * Table option node holding an extended boolean setting as raw text, with no parsing or checking.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionPersistent extends SqlTableOption {
    private String extBoolValue;

    public void setExtBoolValue(String extBoolValue) {
        this.extBoolValue = extBoolValue;
    }

    public String getExtBoolValue() {
        return extBoolValue;
    }
}
