package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * The statements of a PL/pgSQL loop and the label after END LOOP.
 */
public class LoopBody implements SqlNode {
    /**
     * Stays null unless setAnyIdentifier is called.
     */
    private String anyIdentifier;
    /**
     * Statements in source order; the list is stored and returned as given.
     */
    private List<SqlCommentNode> procStmtList;

    public void setAnyIdentifier(String anyIdentifier) {
        this.anyIdentifier = anyIdentifier;
    }

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public String getAnyIdentifier() {
        return anyIdentifier;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }
}
