/*
 * Table option holding a comment string literal as text, alongside the inherited table name.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionComment extends SqlTableOption {

    private String stringLiteral;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }
}
