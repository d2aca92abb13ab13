/*
 * Pairs a keyword string with a list of Expression nodes; both start null and each setter replaces
 * the whole field rather than adding to it.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * row转换类
 */
public class RowExpr implements SqlNode {
    private String keyWord;
    private SqlNodeList<Expression> exprList;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }
}
