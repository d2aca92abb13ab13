/*
 * Table option storing one decimal value as unparsed text, alongside the inherited table name.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionAutoIncrement extends SqlTableOption {

    private String decimalLiteral;

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }

}
