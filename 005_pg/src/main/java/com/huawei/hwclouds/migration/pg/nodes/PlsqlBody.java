/*
 * Holds a list of declaration statements, a FunctionBody and a declEmpty flag.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class PlsqlBody extends SqlCommentNode {
    private List<DeclStatement> declStmtList;
    /**
     * Set separately from declStmtList, so the flag and the list's actual contents can disagree;
     * it defaults to false.
     */
    private boolean declEmpty;
    private FunctionBody functionBody;

    public void setDeclStmtList(List<DeclStatement> declStmtList) {
        this.declStmtList = declStmtList;
    }

    public void setDeclEmpty(boolean declEmpty) {
        this.declEmpty = declEmpty;
    }

    public void setFunctionBody(FunctionBody functionBody) {
        this.functionBody = functionBody;
    }

    public List<DeclStatement> getDeclStmtList() {
        return declStmtList;
    }

    public boolean isDeclEmpty() {
        return declEmpty;
    }

    public FunctionBody getFunctionBody() {
        return functionBody;
    }
}
