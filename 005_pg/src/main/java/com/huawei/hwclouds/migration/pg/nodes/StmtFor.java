/*
 * Represents a FOR loop as an identifier string, a ForControl node and a LoopBody node, each of
 * which stays null until its setter runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtFor.
 */
public class StmtFor extends SqlCommentNode {
    private String anyIdentifier;
    private ForControl forControl;
    private LoopBody loopBody;


    public void setAnyIdentifier(String anyIdentifier) {
        this.anyIdentifier = anyIdentifier;
    }

    public void setForControl(ForControl forControl) {
        this.forControl = forControl;
    }

    public void setLoopBody(LoopBody loopBody) {
        this.loopBody = loopBody;
    }

    public String getAnyIdentifier() {
        return anyIdentifier;
    }

    public ForControl getForControl() {
        return forControl;
    }

    public LoopBody getLoopBody() {
        return loopBody;
    }
}
