package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * Condition node; only the expression form is kept, and the expression stays null when absent.
 */
public class Condition implements SqlNode {
    /**
     * A null expression means the condition was absent; readers must test for null before
     * unparsing.
     */
    private Expression expression;

    public Expression getExpression() {
        return expression;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }
}
