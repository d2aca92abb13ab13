/*
 * Pairs a function-argument list with a charset name string. Either may stay null, since only the
 * setters fill them.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCharFunctionCall extends SqlCommentNode {
    private SqlFunctionArgs sqlFunctionArgs;
    private String charsetName;

    public void setSqlFunctionArgs(SqlFunctionArgs sqlFunctionArgs) {
        this.sqlFunctionArgs = sqlFunctionArgs;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public SqlFunctionArgs getSqlFunctionArgs() {
        return sqlFunctionArgs;
    }

    public String getCharsetName() {
        return charsetName;
    }
}
