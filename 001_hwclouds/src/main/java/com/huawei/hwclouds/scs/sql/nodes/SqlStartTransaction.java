/*
 * Node holding a list of transaction modes. The list reference is stored and returned as given,
 * and it is null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlStartTransaction extends SqlCommentNode {

    private List<TransactionMode> transactionMode;

    public void setTransactionMode(List<TransactionMode> transactionMode) {
        this.transactionMode = transactionMode;
    }

    public List<TransactionMode> getTransactionMode() {
        return transactionMode;
    }

}
