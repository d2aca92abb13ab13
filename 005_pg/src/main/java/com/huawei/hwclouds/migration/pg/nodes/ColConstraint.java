/*
 * Holds a name string, one ColConstraintElem and two further strings. All four fields are
 * independent and start null, so a node built without a name simply leaves name null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ColConstraint implements SqlNode{
    private String name;
    /**
     * Points to a single ColConstraintElem; nothing here checks that it is set before use.
     */
    private ColConstraintElem colConstraintElem;
    private String constraintAttr;
    private String anyName;

    public void setName(String name) {
        this.name = name;
    }

    public void setColConstraintElem(ColConstraintElem colConstraintElem) {
        this.colConstraintElem = colConstraintElem;
    }

    public void setConstraintAttr(String constraintAttr) {
        this.constraintAttr = constraintAttr;
    }

    public void setAnyName(String anyName) {
        this.anyName = anyName;
    }

    public String getName() {
        return name;
    }

    public ColConstraintElem getColConstraintElem() {
        return colConstraintElem;
    }

    public String getConstraintAttr() {
        return constraintAttr;
    }

    public String getAnyName() {
        return anyName;
    }
}
