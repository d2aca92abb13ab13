/*
 * Pairs the query inside the parentheses with an optional lock clause; each field is a plain
 * reference that stays null until its setter is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * 括号包裹的子select查询.
 */
public class SqlParenthesisSelect extends SqlCommentNode {
    /**
     * 括号内部的select.
     */
    private SqlQueryExpression sqlQueryExpression;

    /**
     * select语句的锁条件.
     */
    private SqlLockClause sqlLockClause;

    public void setSqlQueryExpression(SqlQueryExpression sqlQueryExpression) {
        this.sqlQueryExpression = sqlQueryExpression;
    }

    public void setSqlLockClause(SqlLockClause sqlLockClause) {
        this.sqlLockClause = sqlLockClause;
    }

    public SqlQueryExpression getSqlQueryExpression() {
        return sqlQueryExpression;
    }

    public SqlLockClause getSqlLockClause() {
        return sqlLockClause;
    }
}
