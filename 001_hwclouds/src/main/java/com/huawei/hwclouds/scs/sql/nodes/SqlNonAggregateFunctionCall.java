package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

/**
 * Node for a call to a non-aggregate function. It holds a keyword, an argument expression, a list
 * of decimal literals and an optional OVER clause.
 */
public class SqlNonAggregateFunctionCall extends SqlCommentNode {
    /**
     * 关键词(CURRENT_USER等).
     */
    private String keywords;

    /**
     * 后面的表达式.
     */
    private SqlExpression sqlExpression;

    /**
     * 常规函数访问.
     */
    private List<String> decimalLiteral;

    /**
     * OVER 子句.
     */
    private SqlOverClause sqlOverClause;


    /**
     * 方法setKeywords 的功能描述.
     *
     * @param keywords keywords
     */
    public void setKeywords(String keywords) {
        // The keyword is kept as raw text, and each field may stay null.
        this.keywords = keywords;
    }

    /**
     * 方法setSqlExpression 的功能描述.
     *
     * @param sqlExpression sqlExpression
     */
    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    /**
     * 方法setDecimalLiteral 的功能描述.
     *
     * @param decimalLiteral decimal
     */
    public void setDecimalLiteral(List<String> decimalLiteral) {
        // The list is stored by reference, not copied, so a later change by the caller shows up in
        // this node.
        this.decimalLiteral = decimalLiteral;
    }

    /**
     * 方法setSqlOverClause 的功能描述.
     *
     * @param sqlOverClause sqlOverClause
     */
    public void setSqlOverClause(SqlOverClause sqlOverClause) {
        // A null value means the call has no OVER clause.
        this.sqlOverClause = sqlOverClause;
    }

    /**
     * 定义 getKeywords 的功能描述.
     *
     * @return keywords
     */
    public String getKeywords(){
        return keywords;
    }

    /**
     * 定义 getSqlExpression 的功能描述.
     *
     * @return SqlExpression
     */
    public SqlExpression getSqlExpression(){
        return sqlExpression;
    }

    /**
     * 定义 getDecimalLiteral 的功能描述.
     *
     * @return decimalLiteral
     */
    public List<String> getDecimalLiteral() {
        return decimalLiteral;
    }

    /**
     * 定义 getSqlOverClause 的功能描述.
     *
     * @return sqlOverClause
     */
    public SqlOverClause getSqlOverClause() {
        return sqlOverClause;
    }
}
