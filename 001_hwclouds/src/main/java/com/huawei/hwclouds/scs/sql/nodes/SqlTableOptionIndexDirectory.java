/*
 * Table option node holding an index directory string literal, kept exactly as the caller supplies
 * it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionIndexDirectory extends SqlTableOption {
    private String stringLiteral;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }
}
