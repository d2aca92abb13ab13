/*
 * Table option node carrying a single string value, unset (null) until setStringLiteral assigns
 * it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionEncryption extends SqlTableOption {
    private String stringLiteral;

    public String getStringLiteral() {
        return stringLiteral;
    }

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }
}
