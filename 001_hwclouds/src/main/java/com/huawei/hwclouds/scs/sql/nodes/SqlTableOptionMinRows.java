/*
 * Table option node holding a minimum row count as a decimal literal string, never parsed into a
 * number here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionMinRows extends SqlTableOption {
    private String decimalLiteral;

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }
}
