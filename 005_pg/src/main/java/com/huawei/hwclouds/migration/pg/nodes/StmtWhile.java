/*
 * Holds a WHILE loop as an optional label string, the condition expression and a LoopBody node; it
 * uses the same LoopBody type as StmtFor but keeps its label in labelDecl rather than an
 * identifier field.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtWhile.
 */
public class StmtWhile extends SqlCommentNode {
    private String labelDecl;
    private Expression exprUntilLoop;
    private LoopBody loopBody;

    public void setLabelDecl(String labelDecl) {
        this.labelDecl = labelDecl;
    }

    public void setExprUntilLoop(Expression exprUntilLoop) {
        this.exprUntilLoop = exprUntilLoop;
    }

    public void setLoopBody(LoopBody loopBody) {
        this.loopBody = loopBody;
    }

    public String getLabelDecl() {
        return labelDecl;
    }

    public Expression getExprUntilLoop() {
        return exprUntilLoop;
    }

    public LoopBody getLoopBody() {
        return loopBody;
    }
}
