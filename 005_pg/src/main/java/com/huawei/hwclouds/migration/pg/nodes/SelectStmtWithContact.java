/*
 * Pairs two keyword strings, unionOrExcept and allOrDistinct, with a following select that is
 * either a SelectNoParens or a SelectWithParens. SelectNoParens and SelectWithParens both keep
 * lists of these entries, so the types together form a chain of combined selects.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SelectStmtWithContact extends SqlCommentNode {
    /**
     * Kept as raw text. No check limits it to particular keywords, and it may be null.
     */
    private String unionOrExcept;
    private String allOrDistinct;
    private SelectNoParens selectNoParens;
    private SelectWithParens selectWithParens;

    public void setUnionOrExcept(String unionOrExcept) {
        this.unionOrExcept = unionOrExcept;
    }

    public void setAllOrDistinct(String allOrDistinct) {
        this.allOrDistinct = allOrDistinct;
    }

    public void setSelectNoParens(SelectNoParens selectNoParens) {
        this.selectNoParens = selectNoParens;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public String getUnionOrExcept() {
        return unionOrExcept;
    }

    public String getAllOrDistinct() {
        return allOrDistinct;
    }

    public SelectNoParens getSelectNoParens() {
        return selectNoParens;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }
}
