/*
 * Table option node pairing a storage policy string literal with a count. Both are kept as text
 * and set independently, so either one may stay null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionStoragePolicy extends SqlTableOption {
    private String stringLiteral;
    private String count;

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }

    public String getCount() {
        return count;
    }
}
