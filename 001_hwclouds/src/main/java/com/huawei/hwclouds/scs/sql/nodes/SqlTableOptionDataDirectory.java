/*
 * Table option node carrying one data directory string literal, stored and returned unchanged with
 * no validation.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionDataDirectory extends SqlTableOption {
    private String stringLiteral;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }
}
