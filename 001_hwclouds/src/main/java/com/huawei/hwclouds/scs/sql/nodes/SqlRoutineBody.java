package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Body of a function or trigger: a BEGIN ... END block or a single statement.
 */
public class SqlRoutineBody extends SqlCommentNode {

    /**
     * The body is a block or a single statement, so one of these two fields holds it and the other
     * stays null.
     */
    private SqlBlockStatement blockStatement;

    private SqlCommentNode sqlStatement;

    public void setBlockStatement(SqlBlockStatement blockStatement) {
        this.blockStatement = blockStatement;
    }

    public void setSqlStatement(SqlCommentNode sqlStatement) {
        this.sqlStatement = sqlStatement;
    }

    public SqlBlockStatement getBlockStatement() {
        return blockStatement;
    }

    public SqlCommentNode getSqlStatement() {
        return sqlStatement;
    }
}
