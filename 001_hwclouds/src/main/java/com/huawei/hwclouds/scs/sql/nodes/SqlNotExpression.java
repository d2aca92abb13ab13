package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a negated expression.
 */
public class SqlNotExpression extends SqlCommentNode {
    /**
     * 取反,NOT与!.
     */
    private String negation;

    /**
     * {@link SqlExpression} 表达式.
     */
    private SqlExpression sqlExpression;

    /**
     * 方法set Negation 的功能描述.
     *
     * @param negation 关键字
     * */
    public void setNegation(String negation) {
        // The negation text is kept exactly, so either keyword or symbol form is preserved.
        this.negation = negation;
    }

    /**
     * 方法set SqlExpression 的功能描述.
     *
     * @param sqlExpression 表达式
     * */
    public void setSqlExpression(SqlExpression sqlExpression) {
        // The expression is the negated operand.
        this.sqlExpression = sqlExpression;
    }

    /**
     * 方法get Negation 的功能描述.
     *
     * @return negation
     */
    public String getNegation() {
        return negation;
    }

    /**
     * 方法get SqlExpression 的功能描述.
     *
     * @return sqlExpression
     */
    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
