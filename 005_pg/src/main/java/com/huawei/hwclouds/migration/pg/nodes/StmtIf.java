package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * node type in postgreSql StmtIf.
 */
public class StmtIf extends SqlCommentNode {



    /**
     * Condition of the first IF branch; its statements are in procStmtList.
     */
    private Expression exprUntilThen;
    private List<SqlCommentNode> procStmtList;

    /*
      Each elsif part in an IF statement has its
      own condition expression and its own statement list.

      These two lists share the index and should correspond
     */
    private List<Expression> elseIfExpr;
    /**
     * Setting one list without the other breaks the index pairing; the setters do not check it.
     */
    private List<List<SqlCommentNode>> elseIfProcStmtList;

    // else statement
    private List<SqlCommentNode> elseProcStmtList;

    public void setExprUntilThen(Expression exprUntilThen) {
        this.exprUntilThen = exprUntilThen;
    }

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public void setElseIfExpr(List<Expression> elseIfExpr) {
        this.elseIfExpr = elseIfExpr;
    }

    public void setElseIfProcStmtList(List<List<SqlCommentNode>> elseIfProcStmtList) {
        this.elseIfProcStmtList = elseIfProcStmtList;
    }

    public void setElseProcStmtList(List<SqlCommentNode> elseProcStmtList) {
        this.elseProcStmtList = elseProcStmtList;
    }

    public Expression getExprUntilThen() {
        return exprUntilThen;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }

    public List<Expression> getElseIfExpr() {
        return elseIfExpr;
    }

    public List<List<SqlCommentNode>> getElseIfProcStmtList() {
        return elseIfProcStmtList;
    }

    public List<SqlCommentNode> getElseProcStmtList() {
        return elseProcStmtList;
    }
}
