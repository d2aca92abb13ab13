/*
 * Models a block as a mutable node extending SqlCommentNode: two flags, two strings, a list of
 * declaration statements, a list of statements, an exception section and a nested PlBlock. The
 * plBlock field lets one block hold another, so consumers follow the chain until it is null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class PlBlock extends SqlCommentNode {
    /**
     * 是do控制语句
     */
    private boolean haveDo;
    /**
     * 是否是子节点
     */
    private boolean child;
    private String functionLeft;
    private String functionRight;
    private PlBlock plBlock;
    private List<DeclStatement> declStmtList;
    /**
     * Typed as SqlCommentNode rather than a narrower class, so any subclass of it can sit in the
     * statement list; ProcException uses the same element type for its statements.
     */
    private List<SqlCommentNode> procStmtList;
    private ExceptionSect exceptionSect;


    public boolean isHaveDo() {
        return haveDo;
    }

    public boolean isChild() {
        return child;
    }

    public String getFunctionLeft() {
        return functionLeft;
    }

    public String getFunctionRight() {
        return functionRight;
    }

    public PlBlock getPlBlock() {
        return plBlock;
    }

    public List<DeclStatement> getDeclStmtList() {
        return declStmtList;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }

    public ExceptionSect getExceptionSect() {
        return exceptionSect;
    }

    public void setHaveDo(boolean haveDo) {
        this.haveDo = haveDo;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public void setFunctionLeft(String functionLeft) {
        this.functionLeft = functionLeft;
    }

    public void setFunctionRight(String functionRight) {
        this.functionRight = functionRight;
    }

    public void setPlBlock(PlBlock plBlock) {
        this.plBlock = plBlock;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list change this
     * block.
     */
    public void setDeclStmtList(List<DeclStatement> declStmtList) {
        this.declStmtList = declStmtList;
    }

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public void setExceptionSect(ExceptionSect exceptionSect) {
        this.exceptionSect = exceptionSect;
    }
}
