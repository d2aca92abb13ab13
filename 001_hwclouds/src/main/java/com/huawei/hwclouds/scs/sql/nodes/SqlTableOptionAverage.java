/*
 * Table option holding a single decimal literal as text. It adds only this string to the inherited
 * table name.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionAverage extends SqlTableOption {

    private String decimalLiteral;

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }
}
