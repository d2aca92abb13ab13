/*
 * Holds an IN predicate: the predicate being tested, a NOT flag, and three possible right-hand
 * sides (a table element, a select statement or a list of expressions). Nothing here stops more
 * than one right-hand side from being set. Any side never set stays null, so readers must check
 * which getter returns a value.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlInPredicate extends SqlCommentNode {
    private SqlPredicate sqlPredicate;
    /**
     * False unless setIfHaveNot(true) is called, because a boolean field defaults to false.
     */
    private boolean ifHaveNot;
    private SqlTableElement sqlTableElement;
    private SqlSelectStatement sqlSelectStatement;
    private SqlNodeList<SqlExpression> sqlExpressionSqlNodeList;

    public SqlInPredicate() {
    }

    public void setSqlPredicate(SqlPredicate sqlPredicate) {
        this.sqlPredicate = sqlPredicate;
    }

    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }

    public void setSqlExpressionSqlNodeList(SqlNodeList<SqlExpression> sqlExpressionSqlNodeList) {
        this.sqlExpressionSqlNodeList = sqlExpressionSqlNodeList;
    }

    public SqlPredicate getSqlPredicate() {
        return sqlPredicate;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlNodeList<SqlExpression> getSqlExpressionSqlNodeList() {
        return sqlExpressionSqlNodeList;
    }
}
