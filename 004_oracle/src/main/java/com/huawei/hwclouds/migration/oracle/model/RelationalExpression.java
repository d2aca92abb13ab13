/*
 * Models a relational expression as a recursive node: two RelationalExpression slots joined by
 * relationalOperator text, plus a CompoundExpression slot. The child slots can hold further
 * RelationalExpression nodes, so expressions nest to any depth.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class RelationalExpression implements SqlNode {
    /**
     * Has the same type as this class, so each child can carry its own operator and children.
     */
    private RelationalExpression fRelationalExpression;
    private String relationalOperator;
    private RelationalExpression sRelationalExpression;
    /**
     * All four fields start null, and no setter checks that the mix of filled slots makes sense. A
     * reader must test each slot for null before walking into it.
     */
    private CompoundExpression compoundExpression;

    public RelationalExpression getFRelationalExpression() {
        return fRelationalExpression;
    }

    public String getRelationalOperator() {
        return relationalOperator;
    }

    public RelationalExpression getSRelationalExpression() {
        return sRelationalExpression;
    }

    public CompoundExpression getCompoundExpression() {
        return compoundExpression;
    }

    public void setFRelationalExpression(RelationalExpression fRelationalExpression) {
        this.fRelationalExpression = fRelationalExpression;
    }

    public void setRelationalOperator(String relationalOperator) {
        this.relationalOperator = relationalOperator;
    }

    public void setSRelationalExpression(RelationalExpression sRelationalExpression) {
        this.sRelationalExpression = sRelationalExpression;
    }

    public void setCompoundExpression(CompoundExpression compoundExpression) {
        this.compoundExpression = compoundExpression;
    }
}
