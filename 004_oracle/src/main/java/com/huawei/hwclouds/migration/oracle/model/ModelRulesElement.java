/*
 * Holds one rule of a model rules clause: a type string, an order by clause, an expression and a
 * cell assignment.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ModelRulesElement implements SqlNode{

    private String type;

    private OrderByClause orderByClause;

    private Expression expression;

    /**
     * Reuses ModelExpression, so it holds a unary expression, a model expression element or both;
     * like the other three fields it is null until set.
     */
    private ModelExpression cellAssignment;

    public String getType() {
        return type;
    }

    public OrderByClause getOrderByClause() {
        return orderByClause;
    }

    public Expression getExpression() {
        return expression;
    }

    public ModelExpression getCellAssignment() {
        return cellAssignment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrderByClause(OrderByClause orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setCellAssignment(ModelExpression cellAssignment) {
        this.cellAssignment = cellAssignment;
    }

}
