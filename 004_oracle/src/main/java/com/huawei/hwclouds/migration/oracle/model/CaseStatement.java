/*
 * Models a case statement as a SqlNode: an Expression, a java.util.List of CaseWhenPart, a
 * CaseElsePart, an existCase flag, and two label strings, fLabelName and sLabelName. All are plain
 * fields with no checks between them.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class CaseStatement implements SqlNode {
    private String fLabelName;

    private Expression expression;

    /**
     * The List keeps the parts in whatever order the caller put them; this class neither sorts nor
     * checks them.
     */
    private List<CaseWhenPart> caseWhenPartList;

    /**
     * Null until setCaseElsePart is called.
     */
    private CaseElsePart caseElsePart;

    private boolean existCase;

    /**
     * Kept apart from fLabelName; nothing here checks that the two match.
     */
    private String sLabelName;

    public String getFLabelName() {
        return fLabelName;
    }

    public Expression getExpression() {
        return expression;
    }

    public List<CaseWhenPart> getCaseWhenPartList() {
        return caseWhenPartList;
    }

    public CaseElsePart getCaseElsePart() {
        return caseElsePart;
    }

    public boolean isExistCase() {
        return existCase;
    }

    public String getSLabelName() {
        return sLabelName;
    }

    public void setFLabelName(String fLabelName) {
        this.fLabelName = fLabelName;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setCaseWhenPartList(List<CaseWhenPart> caseWhenPartList) {
        this.caseWhenPartList = caseWhenPartList;
    }

    public void setCaseElsePart(CaseElsePart caseElsePart) {
        this.caseElsePart = caseElsePart;
    }

    public void setExistCase(boolean existCase) {
        this.existCase = existCase;
    }

    public void setSLabelName(String sLabelName) {
        this.sLabelName = sLabelName;
    }
}
