/*
 * Describes a cast-like call by its function name, a complex string, target type text, an
 * expression and a string-literal flag. All are stored as given.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCastDataTypeFunctionCall extends SqlCommentNode {
    private String functionName;
    private String complex;
    /**
     * The target type is raw text rather than a SqlDataTypeSpec node, so it carries no parsed
     * structure.
     */
    private String convertedDataType;
    /**
     * Defaults to false. It is set apart from sqlExpression, so nothing here keeps the two
     * consistent.
     */
    private boolean isStringLiteral;
    private SqlExpression sqlExpression;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setComplex(String complex) {
        this.complex = complex;
    }

    public void setConvertedDataType(String convertedDataType) {
        this.convertedDataType = convertedDataType;
    }

    public void setStringLiteral(boolean stringLiteral) {
        isStringLiteral = stringLiteral;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getComplex() {
        return complex;
    }

    public String getConvertedDataType() {
        return convertedDataType;
    }

    public boolean isStringLiteral() {
        return isStringLiteral;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
