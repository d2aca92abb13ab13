/*
 * Represents a parenthesised select that holds a SelectNoParens, another SelectWithParens, or
 * both, plus a list of SelectStmtWithContact entries. It implements SqlNode directly instead of
 * extending SqlCommentNode, so it carries no comments and uses the interface's semicolon defaults.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;
import java.util.List;

public class SelectWithParens implements SqlNode, Serializable {
    private SelectNoParens selectNoParens;
    /**
     * Same type as this class, so each extra pair of parentheses adds one level of nesting through
     * this field.
     */
    private SelectWithParens selectWithParens;

    private List<SelectStmtWithContact> selectStmtWithContactList;

    public void setSelectNoParens(SelectNoParens selectNoParens) {
        this.selectNoParens = selectNoParens;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public void setSelectStmtWithContactList(List<SelectStmtWithContact> selectStmtWithContactList) {
        this.selectStmtWithContactList = selectStmtWithContactList;
    }

    public SelectNoParens getSelectNoParens() {
        return selectNoParens;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }

    public List<SelectStmtWithContact> getSelectStmtWithContactList() {
        return selectStmtWithContactList;
    }
}
