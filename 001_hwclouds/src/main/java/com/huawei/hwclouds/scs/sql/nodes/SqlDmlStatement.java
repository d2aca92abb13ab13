/*
 * Wraps one DML statement with a slot for each form: select, insert or replace, update, delete,
 * and a table element. Only setters fill the slots, and nothing links them. The form in use is the
 * one whose getter returns non-null, and the other slots stay null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDmlStatement extends SqlCommentNode {

    private SqlSelectStatement sqlSelectStatement;

    private SqlInsertReplaceStatement sqlInsertReplaceStatement;

    private SqlUpdate sqlUpdate;

    private SqlDeleteStatement sqlDeleteStatement;

    /**
     * This is the one slot that is not a statement type. It takes a SqlTableElement, the same type
     * SqlExistsAndSubQueryExpressionAtom holds beside its select.
     */
    private SqlTableElement sqlTableElement;

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }

    public void setSqlInsertReplaceStatement(SqlInsertReplaceStatement sqlInsertReplaceStatement) {
        this.sqlInsertReplaceStatement = sqlInsertReplaceStatement;
    }

    public void setSqlUpdate(SqlUpdate sqlUpdate) {
        this.sqlUpdate = sqlUpdate;
    }

    public void setSqlDeleteStatement(SqlDeleteStatement sqlDeleteStatement) {
        this.sqlDeleteStatement = sqlDeleteStatement;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlInsertReplaceStatement getSqlInsertReplaceStatement() {
        return sqlInsertReplaceStatement;
    }

    public SqlUpdate getSqlUpdate() {
        return sqlUpdate;
    }

    public SqlDeleteStatement getSqlDeleteStatement() {
        return sqlDeleteStatement;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }
}
