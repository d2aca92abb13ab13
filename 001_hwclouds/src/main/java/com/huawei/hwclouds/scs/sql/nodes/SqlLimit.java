/*
 * Pairs a limit and an offset, each as a SqlLiteral. Either may stay null, so a limit without an
 * offset leaves getOffset returning null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLimit implements SqlNode {
    private SqlLiteral limit;
    private SqlLiteral offset;

    public SqlLimit() {
    }

    public void setLimit(SqlLiteral limit) {
        this.limit = limit;
    }

    public void setOffset(SqlLiteral offset) {
        this.offset = offset;
    }

    public SqlLiteral getLimit() {
        return limit;
    }

    public SqlLiteral getOffset() {
        return offset;
    }
}
