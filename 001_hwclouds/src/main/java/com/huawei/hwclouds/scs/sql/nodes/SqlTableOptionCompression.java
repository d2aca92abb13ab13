/*
 * Table option node holding one string value, which stays null until setStringLiteral is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionCompression extends SqlTableOption {
    private String stringLiteral;

    public String getStringLiteral() {
        return stringLiteral;
    }

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }
}
