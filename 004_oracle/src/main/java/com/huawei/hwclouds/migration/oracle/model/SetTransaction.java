/*
 * Syntax-tree node for a SET TRANSACTION statement, holding four independent text options. Each
 * option stays null unless its setter is called. No option is parsed or checked against the
 * others.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SetTransaction implements SqlNode {

    /**
     * The option values are stored as raw text, not as enums, so a reader compares strings.
     */
    private String transactionRead;

    private String transactionIsolation;

    private String transactionUseRollback;

    private String nameString;

    public String getTransactionRead() {
        return transactionRead;
    }

    public String getTransactionIsolation() {
        return transactionIsolation;
    }

    public String getTransactionUseRollback() {
        return transactionUseRollback;
    }

    public String getNameString() {
        return nameString;
    }

    public void setTransactionRead(String transactionRead) {
        this.transactionRead = transactionRead;
    }

    public void setTransactionIsolation(String transactionIsolation) {
        this.transactionIsolation = transactionIsolation;
    }

    public void setTransactionUseRollback(String transactionUseRollback) {
        this.transactionUseRollback = transactionUseRollback;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }
}
