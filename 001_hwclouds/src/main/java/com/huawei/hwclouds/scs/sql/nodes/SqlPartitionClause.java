package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for PARTITION BY expressions.
 */
public class SqlPartitionClause extends SqlCommentNode {
    /**
     * {@link SqlExpression} 的节点集合, 每个节点逗号隔开.
     */
    private SqlNodeList<SqlExpression> sqlExpressionSqlNodeList;

    /**
     * 方法setSqlExpressionSqlNodeList 的功能描述.
     *
     * @param sqlExpressionSqlNodeList 表达式list
     */
    public void setSqlExpressionSqlNodeList(SqlNodeList<SqlExpression> sqlExpressionSqlNodeList) {
        // The expressions print comma-separated, in the order stored here.
        this.sqlExpressionSqlNodeList = sqlExpressionSqlNodeList;
    }

    /**
     * 定义 getSqlExpressionSqlNodeList 的功能描述.
     *
     * @return sqlExpressionSqlNodeList
     */
    public SqlNodeList<SqlExpression> getSqlExpressionSqlNodeList() {
        return sqlExpressionSqlNodeList;
    }
}
