/*
 * Table option storing a collation name as plain text, alongside the inherited table name.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionCollate extends SqlTableOption {

    private String collationName;

    public void setCollationName(String collationName) {
        this.collationName = collationName;
    }

    public String getCollationName() {
        return collationName;
    }
}
