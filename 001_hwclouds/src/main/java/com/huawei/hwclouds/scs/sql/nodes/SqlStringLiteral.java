/*
 * Node storing a literal's text and a collation name, both as plain strings.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlStringLiteral implements SqlNode {

    /**
     * Capitalized field name. setLiteral assigns it without this. because the parameter name
     * differs only in case.
     */
    private String Literal;

    private String collationName;

    public void setLiteral(String literal) {
        Literal = literal;
    }

    public void setCollationName(String collationName) {
        this.collationName = collationName;
    }

    public String getLiteral() {
        return Literal;
    }

    public String getCollationName() {
        return collationName;
    }
}
