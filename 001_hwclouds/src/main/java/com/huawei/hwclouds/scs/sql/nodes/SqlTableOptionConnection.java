/*
 * Table option node holding one connection string literal, set and read as given with no checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionConnection extends SqlTableOption {
    private String stringLiteral;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }
}
