/*
 * Keeps the optional transaction-chain text of a commit statement as a single string, which is
 * null when the setter is never called.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtCommit.
 */
public class StmtCommit extends SqlCommentNode {
    private String optTransactionChain;

    public void setOptTransactionChain(String optTransactionChain) {
        this.optTransactionChain = optTransactionChain;
    }

    public String getOptTransactionChain() {
        return optTransactionChain;
    }
}
