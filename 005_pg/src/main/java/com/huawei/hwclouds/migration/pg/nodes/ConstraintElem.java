/*
 * Holds four references, of types CheckTableConstraint, UkOrPkTableConstraint, ExcludeConstraint
 * and ForeignKeyConstraint, each with its own setter and getter.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ConstraintElem implements SqlNode{
    /**
     * Nothing here enforces that only one of the four is set. Each setter writes its own field, so
     * a node can hold several or none, and readers must test each field for null.
     */
    private CheckTableConstraint checkTableConstraint;
    private UkOrPkTableConstraint ukOrPkTableConstraint;
    private ExcludeConstraint excludeConstraint;
    private ForeignKeyConstraint foreignKeyConstraint;

    public void setCheckTableConstraint(CheckTableConstraint checkTableConstraint) {
        this.checkTableConstraint = checkTableConstraint;
    }

    public void setUkOrPkTableConstraint(UkOrPkTableConstraint ukOrPkTableConstraint) {
        this.ukOrPkTableConstraint = ukOrPkTableConstraint;
    }

    public void setExcludeConstraint(ExcludeConstraint excludeConstraint) {
        this.excludeConstraint = excludeConstraint;
    }

    public void setForeignKeyConstraint(ForeignKeyConstraint foreignKeyConstraint) {
        this.foreignKeyConstraint = foreignKeyConstraint;
    }

    public CheckTableConstraint getCheckTableConstraint() {
        return checkTableConstraint;
    }

    public UkOrPkTableConstraint getUkOrPkTableConstraint() {
        return ukOrPkTableConstraint;
    }

    public ExcludeConstraint getExcludeConstraint() {
        return excludeConstraint;
    }

    public ForeignKeyConstraint getForeignKeyConstraint() {
        return foreignKeyConstraint;
    }
}
