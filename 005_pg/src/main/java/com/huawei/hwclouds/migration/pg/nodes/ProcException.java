/*
 * Binds a list of ProcCondition entries to a list of statements typed as SqlCommentNode; both
 * lists are stored by reference and start null, so callers must check before iterating.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class ProcException implements SqlNode {

    private List<ProcCondition> procConditions;
    private List<SqlCommentNode> procStmtList;

    public void setProcConditions(List<ProcCondition> procConditions) {
        this.procConditions = procConditions;
    }

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public List<ProcCondition> getProcConditions() {
        return procConditions;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }
}
