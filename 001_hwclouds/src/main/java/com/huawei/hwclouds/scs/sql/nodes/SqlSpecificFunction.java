/*
 * Node that can carry one of several function forms: a function kept as raw text with a bracket
 * flag, a column name string, or one of nine dedicated call nodes (case, char, extract, trim,
 * substr, position, convert, cast, left/right). Every field has its own setter and getter, and
 * nothing links them. The class does not stop several fields from being set at once, so a consumer
 * finds the form in use by checking the getters for null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSpecificFunction extends SqlCommentNode {

    /**
     * Function kept as raw text rather than as a structured call node.
     */
    private String simpleFunction;

    /**
     * Primitive flag, false unless setIfHaveBrackets(true) runs. It sits next to simpleFunction,
     * but no code here ties the two together.
     */
    private boolean ifHaveBrackets;

    /**
     * Column name held as a single string, not as a parsed identifier node.
     */
    private String valuesFunctionFullColumnName;

    /**
     * This field breaks the sqlXxxFunctionCall naming used by the other call fields. Its accessors
     * are therefore setCaseAndExpressionFunction and getCaseAndExpressionFunction.
     */
    private SqlCaseFunctionCall caseAndExpressionFunction;

    private SqlCharFunctionCall sqlCharFunctionCall;

    private SqlExtractFunctionCall sqlExtractFunctionCall;

    private SqlTrimFunctionCall sqlTrimFunctionCall;

    private SqlSubstrFunctionCall sqlSubstrFunctionCall;

    private SqlPositionFunctionCall sqlPositionFunctionCall;

    private SqlConvertDataTypeFunctionCall sqlConvertDataTypeFunctionCall;

    private SqlCastDataTypeFunctionCall sqlCastDataTypeFunctionCall;

    private SqlLeftAndRightFunctionCall sqlLeftAndRightFunctionCall;

    public void setSimpleFunction(String simpleFunction) {
        this.simpleFunction = simpleFunction;
    }

    public void setIfHaveBrackets(boolean ifHaveBrackets) {
        this.ifHaveBrackets = ifHaveBrackets;
    }

    public void setValuesFunctionFullColumnName(String valuesFunctionFullColumnName) {
        this.valuesFunctionFullColumnName = valuesFunctionFullColumnName;
    }

    public void setCaseAndExpressionFunction(SqlCaseFunctionCall caseAndExpressionFunction) {
        this.caseAndExpressionFunction = caseAndExpressionFunction;
    }

    public void setSqlCharFunctionCall(SqlCharFunctionCall sqlCharFunctionCall) {
        this.sqlCharFunctionCall = sqlCharFunctionCall;
    }

    public void setSqlExtractFunctionCall(SqlExtractFunctionCall sqlExtractFunctionCall) {
        this.sqlExtractFunctionCall = sqlExtractFunctionCall;
    }

    public void setSqlTrimFunctionCall(SqlTrimFunctionCall sqlTrimFunctionCall) {
        this.sqlTrimFunctionCall = sqlTrimFunctionCall;
    }

    public void setSqlSubstrFunctionCall(SqlSubstrFunctionCall sqlSubstrFunctionCall) {
        this.sqlSubstrFunctionCall = sqlSubstrFunctionCall;
    }

    public void setSqlPositionFunctionCall(SqlPositionFunctionCall sqlPositionFunctionCall) {
        this.sqlPositionFunctionCall = sqlPositionFunctionCall;
    }

    public void setSqlConvertDataTypeFunctionCall(SqlConvertDataTypeFunctionCall sqlConvertDataTypeFunctionCall) {
        this.sqlConvertDataTypeFunctionCall = sqlConvertDataTypeFunctionCall;
    }

    public void setSqlCastDataTypeFunctionCall(SqlCastDataTypeFunctionCall sqlCastDataTypeFunctionCall) {
        this.sqlCastDataTypeFunctionCall = sqlCastDataTypeFunctionCall;
    }

    public void setSqlLeftAndRightFunctionCall(SqlLeftAndRightFunctionCall sqlLeftAndRightFunctionCall) {
        this.sqlLeftAndRightFunctionCall = sqlLeftAndRightFunctionCall;
    }

    public String getSimpleFunction() {
        return simpleFunction;
    }

    /**
     * The getter takes the boolean is-prefix, which gives the doubled name isIfHaveBrackets.
     */
    public boolean isIfHaveBrackets() {
        return ifHaveBrackets;
    }

    public String getValuesFunctionFullColumnName() {
        return valuesFunctionFullColumnName;
    }

    public SqlCaseFunctionCall getCaseAndExpressionFunction() {
        return caseAndExpressionFunction;
    }

    public SqlCharFunctionCall getSqlCharFunctionCall() {
        return sqlCharFunctionCall;
    }

    public SqlExtractFunctionCall getSqlExtractFunctionCall() {
        return sqlExtractFunctionCall;
    }

    public SqlTrimFunctionCall getSqlTrimFunctionCall() {
        return sqlTrimFunctionCall;
    }

    public SqlSubstrFunctionCall getSqlSubstrFunctionCall() {
        return sqlSubstrFunctionCall;
    }

    public SqlPositionFunctionCall getSqlPositionFunctionCall() {
        return sqlPositionFunctionCall;
    }

    public SqlConvertDataTypeFunctionCall getSqlConvertDataTypeFunctionCall() {
        return sqlConvertDataTypeFunctionCall;
    }

    public SqlCastDataTypeFunctionCall getSqlCastDataTypeFunctionCall() {
        return sqlCastDataTypeFunctionCall;
    }

    public SqlLeftAndRightFunctionCall getSqlLeftAndRightFunctionCall() {
        return sqlLeftAndRightFunctionCall;
    }
}
