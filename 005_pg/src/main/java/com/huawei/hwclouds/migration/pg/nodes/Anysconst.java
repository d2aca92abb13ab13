/*
 * Wraps one string constant, which is null until set; the getter returns the stored reference
 * unchanged.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class Anysconst extends SqlCommentNode {
    private String stringConstant;

    public void setStringConstant(String stringConstant) {
        this.stringConstant = stringConstant;
    }

    public String getStringConstant() {
        return stringConstant;
    }

}
