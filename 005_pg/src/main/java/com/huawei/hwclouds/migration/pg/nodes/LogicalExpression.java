/*
 * Models a boolean expression as a tree. A node either wraps one exprIsNot or holds child
 * expressions combined by exprLogicOperator, and the not flag negates it. The code does not
 * enforce which form is in use, so both may be set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;
import java.util.List;

/**
 * A predicate, or a list of logical expressions joined by one operator, optionally negated.
 */
public class LogicalExpression implements SqlNode, Serializable {
    private ExprIsNot exprIsNot;
    private String exprLogicOperator;
    /**
     * Children have the same type, so the tree can nest to any depth. The setter keeps the given
     * list object without copying it.
     */
    private List<LogicalExpression> logicalExpressionList;
    /**
     * False by default, which means no negation.
     */
    private boolean not;

    public void setExprIsNot(ExprIsNot exprIsNot) {
        this.exprIsNot = exprIsNot;
    }

    public void setExprLogicOperator(String exprLogicOperator) {
        this.exprLogicOperator = exprLogicOperator;
    }

    public void setLogicalExpressionList(List<LogicalExpression> logicalExpressionList) {
        this.logicalExpressionList = logicalExpressionList;
    }

    public void setNot(boolean not) {
        this.not = not;
    }

    public ExprIsNot getExprIsNot() {
        return exprIsNot;
    }

    public String getExprLogicOperator() {
        return exprLogicOperator;
    }

    public List<LogicalExpression> getLogicalExpressionList() {
        return logicalExpressionList;
    }

    public boolean isNot() {
        return not;
    }
}
