package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for an ORDER BY clause.
 */
public class SqlOrderByClause extends SqlCommentNode {
    /**
     * 是否拥有rollup关键字.
     * 拥有就输出 WITH ROLLUP.
     */
    private boolean isRollup;

    /**
     * 以逗号分隔开的 orderExpression的节点.
     * 例如 col1[ ASC | DESC], col2[ ASC | DESC],...
     */
    private SqlNodeList<SqlOrderByExpression> sqlOrderByExpressionSqlNodeList;

    /**
     * 方法set Rollup 的功能描述.
     *
     * @param rollup 是否rollup
     */
    public void setRollup(boolean rollup) {
        // The field is named isRollup but the setter is setRollup, so bean-style tools see the
        // property as rollup.
        isRollup = rollup;
    }

    /**
     * 方法set SqlOrderByExpressionSqlNodeList 的功能描述.
     *
     * @param sqlOrderByExpressionSqlNodeList 排序的节点组.
     */
    public void setSqlOrderByExpressionSqlNodeList(SqlNodeList<SqlOrderByExpression>
                                                           sqlOrderByExpressionSqlNodeList) {
        // The expressions print comma-separated, in the order stored here.
        this.sqlOrderByExpressionSqlNodeList = sqlOrderByExpressionSqlNodeList;
    }

    /**
     * 方法get Rollup 的功能描述.
     *
     * @return isRollup
     */
    public boolean isRollup() {
        return isRollup;
    }

    /**
     * 方法get SqlOrderByExpressionSqlNodeList 的功能描述.
     *
     * @return SqlNodeList
     */
    public SqlNodeList<SqlOrderByExpression> getSqlOrderByExpressionSqlNodeList() {
        return sqlOrderByExpressionSqlNodeList;
    }
}
