/*
 * Stores a keyword string, a hash-bound string and two expression lists, all set and read through
 * plain accessors. Nothing here enforces which combinations are filled, and any field left unset
 * reads back as null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class PartitionBoundSpec implements SqlNode {
    /**
     * FOR VALUES / DEFAULT
     */
    private String keyWord;
    /**
     * WITH
     */
    private String hashPartBound;
    /**
     * LESS THAN/IN VALUES/START
     */
    private SqlNodeList<Expression> fExprList;
    /**
     * END / EVERY
     */
    private SqlNodeList<Expression> sExprList;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setHashPartBound(String hashPartBound) {
        this.hashPartBound = hashPartBound;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later additions to that list
     * show up through getFExprList; the same holds for setSExprList.
     */
    public void setFExprList(SqlNodeList<Expression> fExprList) {
        this.fExprList = fExprList;
    }

    public void setSExprList(SqlNodeList<Expression> sExprList) {
        this.sExprList = sExprList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getHashPartBound() {
        return hashPartBound;
    }

    public SqlNodeList<Expression> getFExprList() {
        return fExprList;
    }

    public SqlNodeList<Expression> getSExprList() {
        return sExprList;
    }
}
