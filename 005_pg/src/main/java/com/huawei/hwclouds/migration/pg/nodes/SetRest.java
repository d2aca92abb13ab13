/*
 * Holds a keyword string, a list of TransactionModeItemWithComma items, and a SetRestMore for the
 * remaining forms. Which fields are filled depends entirely on the caller. The class keeps no rule
 * that links the keyword to the list or to setRestMore.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SetRest implements SqlNode {
    private String keyWord;
    /**
     * Null unless set; an empty SqlNodeList is not created here.
     */
    private SqlNodeList<TransactionModeItemWithComma> transactionModeItemWithCommaSqlNodeList;

    private SetRestMore setRestMore;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTransactionModeItemWithCommaSqlNodeList(SqlNodeList<TransactionModeItemWithComma> transactionModeItemWithCommaSqlNodeList) {
        this.transactionModeItemWithCommaSqlNodeList = transactionModeItemWithCommaSqlNodeList;
    }

    public void setSetRestMore(SetRestMore setRestMore) {
        this.setRestMore = setRestMore;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public SqlNodeList<TransactionModeItemWithComma> getTransactionModeItemWithCommaSqlNodeList() {
        return transactionModeItemWithCommaSqlNodeList;
    }

    public SetRestMore getSetRestMore() {
        return setRestMore;
    }
}
