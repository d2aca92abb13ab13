/*
 * Parse node that holds an extractArg string and an Expression stored under the field name
 * fomrExpression, which the getter and setter also use.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ExtractList implements SqlNode {

    private String extractArg;

    private Expression fomrExpression;

    public void setExtractArg(String extractArg) {
        this.extractArg = extractArg;
    }

    public void setFomrExpression(Expression fomrExpression) {
        this.fomrExpression = fomrExpression;
    }

    public String getExtractArg() {
        return extractArg;
    }

    public Expression getFomrExpression() {
        return fomrExpression;
    }
}
