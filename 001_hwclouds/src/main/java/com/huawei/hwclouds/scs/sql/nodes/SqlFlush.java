/*
 * Holds the pieces of a parsed FLUSH statement: an optional format modifier, a table list and a
 * list of flush options. Each field starts as null and is only read or replaced through its getter
 * and setter; no checks are made on set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlFlush extends SqlCommentNode {
    private SqlNodeList tables;
    private FlushFormat flushFormat;
    private SqlNodeList<SqlFlushOption> sqlFlushOption;

    /**
     * Modifier that can come before the option list; when the statement has none, flushFormat
     * stays null.
     */
    public static enum FlushFormat {
        NO_WRITE_TO_BINLOG,
        LOCAL
    }

    public FlushFormat getFlushFormat() {
        return flushFormat;
    }

    public void setFlushFormat(FlushFormat flushFormat) {
        this.flushFormat = flushFormat;
    }

    public SqlNodeList getTables() {
        return tables;
    }

    public void setTables(SqlNodeList tables) {
        this.tables = tables;
    }

    public SqlNodeList<SqlFlushOption> getSqlFlushOption() {
        return sqlFlushOption;
    }

    public void setSqlFlushOption(SqlNodeList<SqlFlushOption> sqlFlushOption) {
        this.sqlFlushOption = sqlFlushOption;
    }
}
