/*
 * Holds a block's statement list and its EXCEPTION section. As a SqlCommentNode, it also carries
 * whatever that base class holds.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * A PL/pgSQL block: its statements and the EXCEPTION section.
 */
public class FunctionBody extends SqlCommentNode {
    private ExceptionSect exceptionSect;
    /**
     * Statements in list order, each typed only as SqlCommentNode. The setter keeps the caller's
     * list reference.
     */
    private List<SqlCommentNode> procStmtList;

    public void setExceptionSect(ExceptionSect exceptionSect) {
        this.exceptionSect = exceptionSect;
    }

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public ExceptionSect getExceptionSect() {
        return exceptionSect;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }
}
