/*
 * Holds a table constraint as a name and a type, both Identifiers, a column list, an optional
 * references clause, a check condition, a list of constraint states and a cascade flag. The
 * constructor creates the states list empty, so addConstraintStates works at once. The column list
 * stays null until setColumns is called. All setters store the given references directly.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * TableConstraint
 */
public class TableConstraint implements SqlNode {
    private Identifier constraintName;

    /**
     * The type is an Identifier rather than a fixed set of values, so any name the builder
     * supplies is accepted as it is.
     */
    private Identifier constraintType;

    private SqlNodeList<Identifier> columns;

    private ReferencesClause referencesClause;

    /**
     * The condition of a CHECK constraint, null for the other types.
     */
    private Condition checkCondition;

    private SqlNodeList<ConstraintState> constraintStates;

    /**
     * Defaults to false; only setCascade changes it.
     */
    private boolean isCascade;

    public TableConstraint() {
        this.constraintStates = new SqlNodeList<>();
    }

    /**
     * Appends to the current list; after setConstraintStates(null), this call throws
     * NullPointerException.
     */
    public void addConstraintStates(ConstraintState constraintState) {
        this.constraintStates.addNode(constraintState);
    }

    public Identifier getConstraintName() {
        return constraintName;
    }

    public Identifier getConstraintType() {
        return constraintType;
    }

    public SqlNodeList<Identifier> getColumns() {
        return columns;
    }

    public ReferencesClause getReferencesClause() {
        return referencesClause;
    }

    public SqlNodeList<ConstraintState> getConstraintStates() {
        return constraintStates;
    }

    public Condition getCheckCondition() {
        return checkCondition;
    }

    public void setCheckCondition(Condition checkCondition) {
        this.checkCondition = checkCondition;
    }

    public boolean isCascade() {
        return isCascade;
    }

    public void setConstraintName(Identifier constraintName) {
        this.constraintName = constraintName;
    }

    public void setConstraintType(Identifier constraintType) {
        this.constraintType = constraintType;
    }

    public void setColumns(SqlNodeList<Identifier> columns) {
        this.columns = columns;
    }

    public void setReferencesClause(ReferencesClause referencesClause) {
        this.referencesClause = referencesClause;
    }

    /**
     * Replaces the list the constructor created, so states added earlier through
     * addConstraintStates are lost.
     */
    public void setConstraintStates(SqlNodeList<ConstraintState> constraintStates) {
        this.constraintStates = constraintStates;
    }

    public void setCascade(boolean cascade) {
        isCascade = cascade;
    }
}
