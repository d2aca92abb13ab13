/*
 * Wraps one constraint element together with an optional name and an existsConstraint flag. The
 * three fields are set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * A table constraint with its optional name.
 */
public class TableConstraint implements SqlNode {
    private ConstraintElem constraintElem;
    private String name;
    /**
     * Defaults to false and is not derived from name, so a name can be set while this flag stays
     * false.
     */
    private boolean existsConstraint;

    public void setConstraintElem(ConstraintElem constraintElem) {
        this.constraintElem = constraintElem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExistsConstraint(boolean existsConstraint) {
        this.existsConstraint = existsConstraint;
    }

    public ConstraintElem getConstraintElem() {
        return constraintElem;
    }

    public String getName() {
        return name;
    }

    public boolean isExistsConstraint() {
        return existsConstraint;
    }
}
