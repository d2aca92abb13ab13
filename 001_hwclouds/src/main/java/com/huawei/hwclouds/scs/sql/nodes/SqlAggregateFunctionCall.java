/*
 * Describes one aggregate function call as parsed parts: keywords, the aggregator name, an
 * optional separator, a single argument, an argument list, a star flag, an ORDER BY list and an
 * OVER clause. Each field is set on its own and nothing enforces which combinations are filled, so
 * readers must null-check every part.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAggregateFunctionCall extends SqlCommentNode {
    private String aggKeywords;
    private String aggregator;
    private String separator;
    /**
     * Defaults to false, so a call with no star argument needs no setter call.
     */
    private boolean ifHaveStarArg;
    private SqlFunctionArg sqlFunctionArg;
    /**
     * Kept alongside sqlFunctionArg; both may be set or both null, since neither setter clears the
     * other.
     */
    private SqlFunctionArgs sqlFunctionArgs;
    /**
     * Null until set; unlike some sibling nodes, this list is not created up front.
     */
    private SqlNodeList<SqlOrderByExpression> sqlOrderByExpressionSqlNodeList;
    private SqlOverClause sqlOverClause;

    public void setAggKeywords(String aggKeywords) {
        this.aggKeywords = aggKeywords;
    }

    public void setAggregator(String aggregator) {
        this.aggregator = aggregator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setIfHaveStarArg(boolean ifHaveStarArg) {
        this.ifHaveStarArg = ifHaveStarArg;
    }

    public void setSqlFunctionArg(SqlFunctionArg sqlFunctionArg) {
        this.sqlFunctionArg = sqlFunctionArg;
    }

    public void setSqlFunctionArgs(SqlFunctionArgs sqlFunctionArgs) {
        this.sqlFunctionArgs = sqlFunctionArgs;
    }

    public void setSqlOrderByExpressionSqlNodeList(SqlNodeList<SqlOrderByExpression> sqlOrderByExpressionSqlNodeList) {
        this.sqlOrderByExpressionSqlNodeList = sqlOrderByExpressionSqlNodeList;
    }

    public void setSqlOverClause(SqlOverClause sqlOverClause) {
        this.sqlOverClause = sqlOverClause;
    }

    public String getAggKeywords() {
        return aggKeywords;
    }

    public String getAggregator() {
        return aggregator;
    }

    public String getSeparator() {
        return separator;
    }

    public boolean isIfHaveStarArg() {
        return ifHaveStarArg;
    }

    public SqlFunctionArg getSqlFunctionArg() {
        return sqlFunctionArg;
    }

    public SqlFunctionArgs getSqlFunctionArgs() {
        return sqlFunctionArgs;
    }

    public SqlNodeList<SqlOrderByExpression> getSqlOrderByExpressionSqlNodeList() {
        return sqlOrderByExpressionSqlNodeList;
    }

    public SqlOverClause getSqlOverClause() {
        return sqlOverClause;
    }
}
