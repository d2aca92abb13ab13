/*
 * Groups the parts of a select that has no outer parentheses: an optional with clause, the core
 * SelectClause, sort and limit-and-lock clauses, and a list of SelectStmtWithContact entries. Each
 * SelectStmtWithContact can itself hold another SelectNoParens or a SelectWithParens, so nesting
 * between select shapes runs through that list. All fields start null. The setters store exactly
 * what they are given, including the list reference, which is not copied.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class SelectNoParens extends SqlCommentNode {

    private WithClause withClause;

    private SelectClause selectClause;
    private SortClause sortClause;
    private LimitAndLockClause limitAndLockClause;

    /**
     * Null until set, because no empty list is created here; anyone iterating it must check for
     * null first.
     */
    private List<SelectStmtWithContact> selectStmtWithContactList;

    public void setWithClause(WithClause withClause) {
        this.withClause = withClause;
    }

    public void setSelectClause(SelectClause selectClause) {
        this.selectClause = selectClause;
    }

    public void setSortClause(SortClause sortClause) {
        this.sortClause = sortClause;
    }

    public void setLimitAndLockClause(LimitAndLockClause limitAndLockClause) {
        this.limitAndLockClause = limitAndLockClause;
    }

    public void setSelectStmtWithContactList(List<SelectStmtWithContact> selectStmtWithContactList) {
        this.selectStmtWithContactList = selectStmtWithContactList;
    }

    public WithClause getWithClause() {
        return withClause;
    }

    public SelectClause getSelectClause() {
        return selectClause;
    }

    public SortClause getSortClause() {
        return sortClause;
    }

    public LimitAndLockClause getLimitAndLockClause() {
        return limitAndLockClause;
    }

    public List<SelectStmtWithContact> getSelectStmtWithContactList() {
        return selectStmtWithContactList;
    }
}
