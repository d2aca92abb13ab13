/*
 * Holds the parsed parts of a loop statement as a mutable node: a label declaration, a condition,
 * a cursor loop parameter, the body statements and a label name. Each field is null until its
 * setter runs, and no method checks which combination is filled, so readers must test each getter
 * for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class LoopStatement implements SqlNode {

    private String labelDeclaration;

    private Condition condition;

    private CursorLoopParam cursorLoopParam;

    /**
     * Not initialized, so getSeqOfStatements returns null until setSeqOfStatements is called; the
     * list passed in is stored by reference, so later changes to it show through this node.
     */
    private SqlNodeList<SeqOfStatement> seqOfStatements;

    private String labelName;

    public String getLabelDeclaration() {
        return labelDeclaration;
    }

    public Condition getCondition() {
        return condition;
    }

    public CursorLoopParam getCursorLoopParam() {
        return cursorLoopParam;
    }

    public SqlNodeList<SeqOfStatement> getSeqOfStatements() {
        return seqOfStatements;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelDeclaration(String labelDeclaration) {
        this.labelDeclaration = labelDeclaration;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setCursorLoopParam(CursorLoopParam cursorLoopParam) {
        this.cursorLoopParam = cursorLoopParam;
    }

    public void setSeqOfStatements(SqlNodeList<SeqOfStatement> seqOfStatements) {
        this.seqOfStatements = seqOfStatements;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
