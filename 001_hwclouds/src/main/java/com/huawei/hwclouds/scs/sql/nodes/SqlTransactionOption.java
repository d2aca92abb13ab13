/*
 * Node for transaction options: a list of transaction modes and one access mode. It implements
 * SqlNode directly instead of extending SqlCommentNode.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlTransactionOption implements SqlNode {
    private List<TransactionMode> transactionMode;
    private AccessMode accessMode;

    public void setTransactionMode(List<TransactionMode> transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setAccessMode(AccessMode accessMode) {
        this.accessMode = accessMode;
    }

    public List<TransactionMode> getTransactionMode() {
        return transactionMode;
    }

    public AccessMode getAccessMode() {
        return accessMode;
    }

    /**
     * Only these two access modes can be represented. An access mode that is never set stays null.
     */
    public enum AccessMode {
        READ_WRITE, READ_ONLY
    }
}
