/*
 * Table option wrapping a SqlSetCharset node, so the charset details live in that node rather than
 * here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionCharset extends SqlTableOption {

    private SqlSetCharset sqlSetCharset;

    public void setSqlSetCharset(SqlSetCharset sqlSetCharset) {
        this.sqlSetCharset = sqlSetCharset;
    }

    public SqlSetCharset getSqlSetCharset() {
        return sqlSetCharset;
    }
}
