/*
 * Mutable SqlNode that carries one flag, three strings and an Expression list, each set and read
 * through a plain setter and getter pair with no validation, so any field a caller never sets
 * stays null, or false for isWork.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class CommitStatement implements SqlNode {
    private boolean isWork;
    private String commitType;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through getExpressionList.
     */
    private List<Expression> expressionList;
    private String forceType;
    private String writeClause;

    public boolean isWork() {
        return isWork;
    }

    public String getCommitType() {
        return commitType;
    }

    public List<Expression> getExpressionList() {
        return expressionList;
    }

    public String getForceType() {
        return forceType;
    }

    public String getWriteClause() {
        return writeClause;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    public void setCommitType(String commitType) {
        this.commitType = commitType;
    }

    public void setExpressionList(List<Expression> expressionList) {
        this.expressionList = expressionList;
    }

    public void setForceType(String forceType) {
        this.forceType = forceType;
    }

    public void setWriteClause(String writeClause) {
        this.writeClause = writeClause;
    }
}
