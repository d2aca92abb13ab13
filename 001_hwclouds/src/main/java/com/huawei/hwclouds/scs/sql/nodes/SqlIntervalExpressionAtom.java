/*
 * Stores an interval expression atom as a keyword string, an inner expression and an interval type
 * string, all null until set. Both strings are kept as raw text, with no parsing or checking of
 * their values.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlIntervalExpressionAtom extends SqlCommentNode {
    private String keywords;
    private SqlExpression sqlExpression;
    private String intervalType;

    public SqlIntervalExpressionAtom() {
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    public String getKeywords() {
        return keywords;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public String getIntervalType() {
        return intervalType;
    }
}
