package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for a transaction statement, kept as written.
 */
public class TransactionStmt extends SqlCommentNode {
    /**
     * Statement text kept whole; it is not split into parts.
     */
    private String sqlText;

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public String getSqlText() {
        return sqlText;
    }
}
