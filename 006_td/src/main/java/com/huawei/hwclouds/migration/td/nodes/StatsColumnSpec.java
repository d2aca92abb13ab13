package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p> columnName
 *
 */
public class StatsColumnSpec extends SqlCommentNode {

    /**
     * 表达式 columnName
     */
    private SqlNodeList<Expression> expressionSqlNodeList;
    /**
     * 表达式 是否有小括号
     */
    private boolean isParentheses;
    /**
     * 统计名称
     */
    private String statisticsName;
    /**
     * 是否有AS
     */
    private boolean isAs;

    @Generated
    public void setExpressionSqlNodeList(SqlNodeList<Expression> expressionSqlNodeList) {
        this.expressionSqlNodeList = expressionSqlNodeList;
    }

    @Generated
    public void setParentheses(boolean parentheses) {
        isParentheses = parentheses;
    }

    @Generated
    public void setStatisticsName(String statisticsName) {
        this.statisticsName = statisticsName;
    }

    @Generated
    public void setAs(boolean as) {
        isAs = as;
    }

    @Generated
    public SqlNodeList<Expression> getExpressionSqlNodeList() {
        return expressionSqlNodeList;
    }

    @Generated
    public boolean isParentheses() {
        return isParentheses;
    }

    @Generated
    public String getStatisticsName() {
        return statisticsName;
    }

    @Generated
    public boolean isAs() {
        return isAs;
    }
}
