/*
 * Represents a literal held in one of three forms: plain text, a string function node or a system
 * function node. The three fields are set independently with no check, so code reading a Literal
 * decides which form it holds by testing each field for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * Literal
 *
 */
public class Literal implements SqlNode {
    private String literal;
    private StringFunction stringFunction;
    private SystemFunction systemFunction;

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public void setStringFunction(StringFunction stringFunction) {
        this.stringFunction = stringFunction;
    }

    public void setSystemFunction(SystemFunction systemFunction) {
        this.systemFunction = systemFunction;
    }

    public String getLiteral() {
        return literal;
    }

    public StringFunction getStringFunction() {
        return stringFunction;
    }

    public SystemFunction getSystemFunction() {
        return systemFunction;
    }
}
