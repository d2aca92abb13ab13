/*
 * Parse node that holds a keyword string beside a SelectWithParens and an ArrayExpr. All three are
 * independent and start as null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprSelect implements SqlNode, Serializable {
    /**
     * keyWord is kept verbatim, so readers compare against the exact string the caller stored.
     */
    private String keyWord;
    private SelectWithParens selectWithParens;
    private ArrayExpr arrayExpr;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public void setArrayExpr(ArrayExpr arrayExpr) {
        this.arrayExpr = arrayExpr;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }

    public ArrayExpr getArrayExpr() {
        return arrayExpr;
    }
}
