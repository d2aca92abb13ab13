/*
 * Holds one database option as two literal nodes, charsetName and collactionName. Either one stays
 * null if its setter is never called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCreateDatabaseOption implements SqlNode {
    private SqlLiteral charsetName;

    private SqlLiteral collactionName;

    public void setCharsetName(SqlLiteral charsetName) {
        this.charsetName = charsetName;
    }

    public void setCollactionName(SqlLiteral collactionName) {
        this.collactionName = collactionName;
    }

    public SqlLiteral getCharsetName() {
        return charsetName;
    }

    public SqlLiteral getCollactionName() {
        return collactionName;
    }
}
