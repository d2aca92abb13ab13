/*
 * Stores the parts of a data type conversion function call as parsed. The function name, keyWords,
 * charsetName and convertedDataType are kept as raw strings. Each field is independent and null
 * until set, and nothing here checks that they agree or writes them back to SQL.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlConvertDataTypeFunctionCall extends SqlCommentNode {
    private String functionName;

    private String keyWords;

    private String charsetName;

    private String convertedDataType;

    /**
     * The converted operand is the only part held as an expression subtree rather than a plain
     * string.
     */
    private SqlExpression sqlExpression;

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void setConvertedDataType(String convertedDataType) {
        this.convertedDataType = convertedDataType;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public String getConvertedDataType() {
        return convertedDataType;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
