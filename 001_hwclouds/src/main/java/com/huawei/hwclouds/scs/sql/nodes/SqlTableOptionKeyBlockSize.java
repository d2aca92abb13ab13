/*
 * Table option node keeping the key block size as literal text, unparsed, so any number format
 * passes through untouched.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionKeyBlockSize extends SqlTableOption {
    private String fileSizeLiteral;

    public void setFileSizeLiteral(String fileSizeLiteral) {
        this.fileSizeLiteral = fileSizeLiteral;
    }

    public String getFileSizeLiteral() {
        return fileSizeLiteral;
    }
}
