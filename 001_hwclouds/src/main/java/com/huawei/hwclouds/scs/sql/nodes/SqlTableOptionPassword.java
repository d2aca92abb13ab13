/*
 * Table option node carrying a password string literal; the setter stores it and the getter
 * returns it unchanged.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionPassword extends SqlTableOption {
    private String stringLiteral;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }
}
