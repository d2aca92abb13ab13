/*
 * Models one argument as a SqlNode with five optional slots: an Expression, a StandardFunction, an
 * Identifier, a quoted string and a TableElement. Nothing here enforces which slot is filled, or
 * that only one is. Unset slots read back as null, so callers must check each getter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 *argument解析
 */
public class Argument implements SqlNode {
    private Expression expression;

    private StandardFunction standardFunction;

    private Identifier identifier;

    /**
     * Kept as a plain String rather than a node, and setQuotedString stores it unchanged.
     */
    private String quotedString;

    private TableElement tableElement;

    public Expression getExpression() {
        return expression;
    }

    public StandardFunction getStandardFunction() {
        return standardFunction;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getQuotedString() {
        return quotedString;
    }

    public TableElement getTableElement() {
        return tableElement;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setStandardFunction(StandardFunction standardFunction) {
        this.standardFunction = standardFunction;
    }

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public void setQuotedString(String quotedString) {
        this.quotedString = quotedString;
    }

    public void setTableElement(TableElement tableElement) {
        this.tableElement = tableElement;
    }
}
