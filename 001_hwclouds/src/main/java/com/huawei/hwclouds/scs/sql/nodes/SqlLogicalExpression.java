/*
 * Represents a binary logical expression: an operator string between a front expression and a
 * behind expression. The operator is kept as raw text, so any spelling passes through unchanged,
 * and each operand stays null until its setter runs.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLogicalExpression extends SqlCommentNode {
    private String logicalOperator;//逻辑运算符
    private SqlExpression frontExpression;
    private SqlExpression behindExpression;

    public SqlLogicalExpression() {
    }

    public void setLogicalOperator(String logicalOperator) {
        this.logicalOperator = logicalOperator;
    }

    public void setFrontExpression(SqlExpression frontExpression) {
        this.frontExpression = frontExpression;
    }

    public void setBehindExpression(SqlExpression behindExpression) {
        this.behindExpression = behindExpression;
    }

    public String getLogicalOperator() {
        return logicalOperator;
    }

    public SqlExpression getFrontExpression() {
        return frontExpression;
    }

    public SqlExpression getBehindExpression() {
        return behindExpression;
    }
}
