/*
 * Wraps a LogicalExpression and offers shortcut access to an ExprIsNot inside it.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class Expression implements SqlNode, Serializable {

    private LogicalExpression logicalExpression;

    /**
     * Discards any previous logicalExpression and builds a fresh one that holds only this
     * ExprIsNot.
     */
    public void setExprIsNot(ExprIsNot eExprIsNot) {
        this.logicalExpression = new LogicalExpression();
        logicalExpression.setExprIsNot(eExprIsNot);
    }

    /**
     * Falls back to the ExprIsNot of the first nested LogicalExpression. Throws
     * NullPointerException when no logicalExpression was set.
     */
    public ExprIsNot getExprIsNot() {
        if (logicalExpression.getExprIsNot() != null) {
            return logicalExpression.getExprIsNot();
        } else {
            return logicalExpression.getLogicalExpressionList().get(0).getExprIsNot();
        }
    }

    public void setLogicalExpression(LogicalExpression logicalExpression) {
        this.logicalExpression = logicalExpression;
    }

    public LogicalExpression getLogicalExpression() {
        return logicalExpression;
    }
}
