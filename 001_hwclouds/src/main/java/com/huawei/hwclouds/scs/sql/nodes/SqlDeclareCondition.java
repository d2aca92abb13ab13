/*
 * Holds a declared condition as two strings, the uid and the decimal literal text, both left
 * unparsed and null until their setters run.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDeclareCondition implements SqlNode {

    private String uid;

    private String decimalLiteral;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getUid() {
        return uid;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }
}
