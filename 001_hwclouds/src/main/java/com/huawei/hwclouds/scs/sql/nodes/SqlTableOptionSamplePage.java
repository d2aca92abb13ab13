package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Page count is held as a decimal-literal string, unparsed and unchecked here.
 */
public class SqlTableOptionSamplePage extends SqlTableOption {
    private String decimalLiteral;

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }
}
