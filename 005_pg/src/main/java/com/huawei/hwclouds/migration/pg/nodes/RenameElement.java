/*
 * Holds five slots: an AggregateWithArgTypes, a FunctionWithArgTypes, a RelationExpr, a RoleSpec
 * and a string value. Each setter fills one slot without clearing the others, so several may be
 * non-null at once and a reader must check each getter for null. RenameStmt keeps two of these,
 * fElement and sElement.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class RenameElement implements SqlNode {
    private AggregateWithArgTypes aggregateWithArgTypes;
    private FunctionWithArgTypes functionWithArgTypes;
    private RelationExpr relationExpr;
    private RoleSpec roleSpec;
    /**
     * Plain text stored as given; it can be set alongside any of the object slots.
     */
    private String value;

    public void setAggregateWithArgTypes(AggregateWithArgTypes aggregateWithArgTypes) {
        this.aggregateWithArgTypes = aggregateWithArgTypes;
    }

    public void setFunctionWithArgTypes(FunctionWithArgTypes functionWithArgTypes) {
        this.functionWithArgTypes = functionWithArgTypes;
    }

    public void setRelationExpr(RelationExpr relationExpr) {
        this.relationExpr = relationExpr;
    }

    public void setRoleSpec(RoleSpec roleSpec) {
        this.roleSpec = roleSpec;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AggregateWithArgTypes getAggregateWithArgTypes() {
        return aggregateWithArgTypes;
    }

    public FunctionWithArgTypes getFunctionWithArgTypes() {
        return functionWithArgTypes;
    }

    public RelationExpr getRelationExpr() {
        return relationExpr;
    }

    public RoleSpec getRoleSpec() {
        return roleSpec;
    }

    public String getValue() {
        return value;
    }
}
