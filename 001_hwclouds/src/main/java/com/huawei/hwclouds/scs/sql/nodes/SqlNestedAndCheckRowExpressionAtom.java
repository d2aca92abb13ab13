/*
 * Holds a parenthesised list of expressions and an optional keyword string as plain mutable state;
 * the setters store the given references and the getters return those same references.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * BETWEEN和LIKE等带括号表达式的表达式取原子的类.
 *
 */
public class SqlNestedAndCheckRowExpressionAtom extends SqlCommentNode {
    /**
     * 条件取反.
     * NOT
     */
    private String keywords;

    /**
     * 内容表达式的节点集合.
     *
     * AND { sqlExpression1, sqlExpression2}
     * OR { sqlExpression1, sqlExpression2}
     */
    private SqlNodeList<SqlExpression> sqlExpressionSqlNodeList;

    /**
     * The keyword is stored without checks, and null leaves the node with no keyword.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSqlExpressionSqlNodeList(SqlNodeList<SqlExpression> sqlExpressionSqlNodeList) {
        this.sqlExpressionSqlNodeList = sqlExpressionSqlNodeList;
    }

    public String getKeywords() {
        return keywords;
    }

    public SqlNodeList<SqlExpression> getSqlExpressionSqlNodeList() {
        return sqlExpressionSqlNodeList;
    }
}
