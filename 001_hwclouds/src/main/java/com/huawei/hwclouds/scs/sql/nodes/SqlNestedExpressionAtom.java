/*
 * Wraps one comma-separated list of expressions in a node, set and read through the two accessors
 * below.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlNestedExpressionAtom extends SqlCommentNode {
    /**
     * 里面的表达式逗号隔开的节点列表.
     */
    private SqlNodeList<SqlExpression> sqlExpressionSqlNodeList;

    /**
     * 方法setSqlExpressionSqlNodeList 的功能描述.
     *
     * @param sqlExpressionSqlNodeList SqlExpressionSqlNodeList
     */
    public void setSqlExpressionSqlNodeList(SqlNodeList<SqlExpression> sqlExpressionSqlNodeList) {
        // Keeps the caller's list itself, so later changes to that list show through this node.
        this.sqlExpressionSqlNodeList = sqlExpressionSqlNodeList;
    }

    /**
     * 定义 getSqlExpressionSqlNodeList 的功能描述.
     *
     * @return SqlExpression
     */
    public SqlNodeList<SqlExpression> getSqlExpressionSqlNodeList() {
        return sqlExpressionSqlNodeList;
    }
}
