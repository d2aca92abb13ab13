package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

public class WhenOperandClause extends SqlCommentNode {
    private Expression whenExpression;
    private Statements thenStatements;

    @Generated
    public void setWhenExpression(Expression whenExpression) {
        this.whenExpression = whenExpression;
    }

    @Generated
    public void setThenStatements(Statements thenStatements) {
        this.thenStatements = thenStatements;
    }

    @Generated
    public Expression getWhenExpression() {
        return whenExpression;
    }

    @Generated
    public Statements getThenStatements() {
        return thenStatements;
    }
}
