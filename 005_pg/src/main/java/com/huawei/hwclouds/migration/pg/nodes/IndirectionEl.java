/*
 * Carries the parts of one indirection element as plain fields that are set one by one. No setter
 * checks or clears the others, so one node can hold a dot name and both expressions at once.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * One field selection or subscript.
 */
public class IndirectionEl implements SqlNode, Serializable {
    private String dotName;
    /**
     * False unless setExistsColon(true) is called.
     */
    private boolean existsColon;
    /**
     * The first and second expressions are independent; each stays null until its own setter runs.
     */
    private Expression fExpression;
    private Expression sExpression;

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public void setExistsColon(boolean existsColon) {
        this.existsColon = existsColon;
    }

    public void setFExpression(Expression fExpression) {
        this.fExpression = fExpression;
    }

    public void setSExpression(Expression sExpression) {
        this.sExpression = sExpression;
    }

    public String getDotName() {
        return dotName;
    }

    public boolean isExistsColon() {
        return existsColon;
    }

    public Expression getFExpression() {
        return fExpression;
    }

    public Expression getSExpression() {
        return sExpression;
    }
}
