/*
 * Wraps another statement node together with an INTO target list; the wrapped node is typed as
 * SqlCommentNode, so any subclass of it, such as the other Stmt nodes here, can be held.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtExecsql.
 */
public class StmtExecsql extends SqlCommentNode {
    private SqlCommentNode stmt;
    private SqlNodeList<Expression> intoTarget;

    public void setStmt(SqlCommentNode stmt) {
        this.stmt = stmt;
    }

    public void setIntoTarget(SqlNodeList<Expression> intoTarget) {
        this.intoTarget = intoTarget;
    }

    public SqlCommentNode getStmt() {
        return stmt;
    }

    public SqlNodeList<Expression> getIntoTarget() {
        return intoTarget;
    }
}
