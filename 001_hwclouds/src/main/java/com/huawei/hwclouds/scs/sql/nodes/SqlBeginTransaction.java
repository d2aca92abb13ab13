/*
 * Begin-transaction node built on SqlCommentNode that holds a list of transaction modes; the
 * setter keeps the caller's list itself, not a copy.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlBeginTransaction extends SqlCommentNode {

    private List<TransactionMode> transactionMode;

    public List<TransactionMode> getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(List<TransactionMode> transactionMode) {
        this.transactionMode = transactionMode;
    }
}
