/*
 * Holds one when branch: two Expression fields, fExpression and sExpression, and a java.util.List
 * of SeqOfStatement. CaseStatement keeps nodes of this type in its caseWhenPartList.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class CaseWhenPart implements SqlNode {
    private Expression fExpression;

    private Expression sExpression;

    /**
     * A plain List like the one in CaseStatement, not a SqlNodeList, and null until set.
     */
    private List<SeqOfStatement> statementList;

    public Expression getFExpression() {
        return fExpression;
    }

    public Expression getSExpression() {
        return sExpression;
    }

    public List<SeqOfStatement> getStatementList() {
        return statementList;
    }

    public void setFExpression(Expression fExpression) {
        this.fExpression = fExpression;
    }

    public void setSExpression(Expression sExpression) {
        this.sExpression = sExpression;
    }

    public void setStatementList(List<SeqOfStatement> statementList) {
        this.statementList = statementList;
    }
}
