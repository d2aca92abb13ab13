/*
 * Syntax-tree node for a single-column FOR loop over a dimension column. It stores the loop column
 * and several ways to supply its values: a subquery, an expression list, a LIKE pattern, or a
 * FROM/TO range. It also stores an action type with its action expression. Every field is set and
 * read independently with no cross-checks, so a reader must decide which value source applies by
 * testing which fields are non-null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class SingleColumnForLoop implements SqlNode {

    private Identifier forDimensionColumn;

    /**
     * One of the value sources; nothing stops it being set together with inExpression or the range
     * fields.
     */
    private SubQuery inSubQuery;

    /**
     * Uses a plain List rather than SqlNodeList, unlike the other model classes; it stays null
     * until setInExpression is called.
     */
    private List<Expression> inExpression;

    private Expression likeExpression;

    /**
     * fromExpression and toExpression together describe a range and are set through separate
     * setters, so a reader should expect either one to be null.
     */
    private Expression fromExpression;

    private Expression toExpression;

    /**
     * Raw text naming the step action applied with actionExpression, for example an increment or
     * decrement; it is not validated.
     */
    private String actionType;

    private Expression actionExpression;

    public Identifier getForDimensionColumn() {
        return forDimensionColumn;
    }

    public SubQuery getInSubQuery() {
        return inSubQuery;
    }

    public List<Expression> getInExpression() {
        return inExpression;
    }

    public Expression getLikeExpression() {
        return likeExpression;
    }

    public Expression getFromExpression() {
        return fromExpression;
    }

    public Expression getToExpression() {
        return toExpression;
    }

    public String getActionType() {
        return actionType;
    }

    public Expression getActionExpression() {
        return actionExpression;
    }

    public void setForDimensionColumn(Identifier forDimensionColumn) {
        this.forDimensionColumn = forDimensionColumn;
    }

    public void setInSubQuery(SubQuery inSubQuery) {
        this.inSubQuery = inSubQuery;
    }

    public void setInExpression(List<Expression> inExpression) {
        this.inExpression = inExpression;
    }

    public void setLikeExpression(Expression likeExpression) {
        this.likeExpression = likeExpression;
    }

    public void setFromExpression(Expression fromExpression) {
        this.fromExpression = fromExpression;
    }

    public void setToExpression(Expression toExpression) {
        this.toExpression = toExpression;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionExpression(Expression actionExpression) {
        this.actionExpression = actionExpression;
    }

}
