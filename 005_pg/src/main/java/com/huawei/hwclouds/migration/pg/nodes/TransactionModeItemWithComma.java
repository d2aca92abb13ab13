/*
 * Stores one transaction mode as text, with a flag for whether a comma follows. This keeps the
 * separator between modes on each item.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One transaction mode, and whether a comma follows it.
 */
public class TransactionModeItemWithComma implements SqlNode {
    private String transactionModeItem;
    /**
     * False unless set.
     */
    private boolean existComma;

    public void setTransactionModeItem(String transactionModeItem) {
        this.transactionModeItem = transactionModeItem;
    }

    public void setExistComma(boolean existComma) {
        this.existComma = existComma;
    }

    public String getTransactionModeItem() {
        return transactionModeItem;
    }

    public boolean isExistComma() {
        return existComma;
    }
}
