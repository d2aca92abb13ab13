package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p>While 表达式
 *
 */
public class WhileStatement extends SqlCommentNode {
    /**
     * 表达式
     */
    private Expression conditionalExpression;

    /**
     * statements
     */
    private Statements statements;

    @Generated
    public void setConditionalExpression(Expression conditionalExpression) {
        this.conditionalExpression = conditionalExpression;
    }

    @Generated
    public void setStatements(Statements statements) {
        this.statements = statements;
    }

    @Generated
    public Expression getConditionalExpression() {
        return conditionalExpression;
    }

    @Generated
    public Statements getStatements() {
        return statements;
    }


}
