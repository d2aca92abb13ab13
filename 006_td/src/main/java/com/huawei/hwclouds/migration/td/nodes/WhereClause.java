package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

public class WhereClause extends SqlCommentNode {
    private Expression expression;

    private String cursorName;

    @Generated
    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    @Generated
    public void setCursorName(String cursorName) {
        this.cursorName = cursorName;
    }

    @Generated
    public Expression getExpression() {
        return expression;
    }

    @Generated
    public String getCursorName() {
        return cursorName;
    }
}
