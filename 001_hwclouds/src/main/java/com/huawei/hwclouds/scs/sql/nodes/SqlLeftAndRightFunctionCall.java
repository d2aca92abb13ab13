/*
 * Keeps a LEFT or RIGHT function call as three strings: which function it is, the string argument
 * and the length argument. All three are stored as raw text with no conversion, so nothing checks
 * that the length is numeric.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLeftAndRightFunctionCall extends SqlCommentNode {
    private String leftOrRight;
    private String leftOrRightStr;
    private String leftOrRightLength;

    public void setLeftOrRight(String leftOrRight) {
        this.leftOrRight = leftOrRight;
    }

    public void setLeftOrRightStr(String leftOrRightStr) {
        this.leftOrRightStr = leftOrRightStr;
    }

    public void setLeftOrRightLength(String leftOrRightLength) {
        this.leftOrRightLength = leftOrRightLength;
    }

    public String getLeftOrRight() {
        return leftOrRight;
    }

    public String getLeftOrRightStr() {
        return leftOrRightStr;
    }

    public String getLeftOrRightLength() {
        return leftOrRightLength;
    }
}
