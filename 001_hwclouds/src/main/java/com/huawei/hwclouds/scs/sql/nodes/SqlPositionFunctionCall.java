/*
 * Keeps the two operands of a position function call as plain strings, the searched text and the
 * text after IN, both null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlPositionFunctionCall extends SqlCommentNode {
    private String positionString;
    private String inString;

    public void setPositionString(String positionString) {
        this.positionString = positionString;
    }

    public void setInString(String inString) {
        this.inString = inString;
    }

    public String getPositionString() {
        return positionString;
    }

    public String getInString() {
        return inString;
    }
}
