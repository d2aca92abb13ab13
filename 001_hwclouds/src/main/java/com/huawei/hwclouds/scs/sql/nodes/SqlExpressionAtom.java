/*
 * Holds one parsed SQL expression atom as a set of alternative slots: a constant, a column name, a
 * function call, a collate, a variable, a unary, binary, nested or row form, an EXISTS or subquery
 * form, an interval, an operator or a math form. Lombok @Getter generates a getter for each field,
 * and each setter only stores its argument. Nothing here makes sure that just one slot is filled.
 * Code that builds or reads the node decides which slots it uses and should treat the others as
 * possibly null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlExpressionAtom extends SqlCommentNode {
    /**
     * Every slot starts null, so a newly built atom reads as empty until a setter runs.
     */
    private SqlConstantExpressionAtom sqlConstantExpressionAtom;
    /**
     * The column-name and variable forms are kept as raw text, not as child nodes like the other
     * slots.
     */
    private String fullColumnName;
    private SqlFunctionCallExpressionAtom sqlFunctionCallExpressionAtom;
    private SqlCollateExpressionAtom sqlCollateExpressionAtom;
    private String mysqlVariable;
    private SqlUnaryExpressionAtom sqlUnaryExpressionAtom;
    private SqlBinaryExpressionAtom sqlBinaryExpressionAtom;
    private SqlNestedAndCheckRowExpressionAtom sqlNestedAndCheckRowExpressionAtom;
    private SqlExistsAndSubQueryExpressionAtom sqlExistsAndSubQueryExpressionAtom;
    private SqlIntervalExpressionAtom sqlIntervalExpressionAtom;
    private SqlOpExpressionAtom sqlOpExpressionAtom;
    private SqlMathExpressionAtom sqlMathExpressionAtom;

    public void setSqlConstantExpressionAtom(SqlConstantExpressionAtom sqlConstantExpressionAtom) {
        this.sqlConstantExpressionAtom = sqlConstantExpressionAtom;
    }

    public void setFullColumnName(String fullColumnName) {
        this.fullColumnName = fullColumnName;
    }

    public void setSqlFunctionCallExpressionAtom(SqlFunctionCallExpressionAtom sqlFunctionCallExpressionAtom) {
        this.sqlFunctionCallExpressionAtom = sqlFunctionCallExpressionAtom;
    }

    public void setSqlCollateExpressionAtom(SqlCollateExpressionAtom sqlCollateExpressionAtom) {
        this.sqlCollateExpressionAtom = sqlCollateExpressionAtom;
    }

    public void setMysqlVariable(String mysqlVariable) {
        this.mysqlVariable = mysqlVariable;
    }

    public void setSqlUnaryExpressionAtom(SqlUnaryExpressionAtom sqlUnaryExpressionAtom) {
        this.sqlUnaryExpressionAtom = sqlUnaryExpressionAtom;
    }

    public void setSqlBinaryExpressionAtom(SqlBinaryExpressionAtom sqlBinaryExpressionAtom) {
        this.sqlBinaryExpressionAtom = sqlBinaryExpressionAtom;
    }

    public void setSqlNestedAndCheckRowExpressionAtom(SqlNestedAndCheckRowExpressionAtom sqlNestedAndCheckRowExpressionAtom) {
        this.sqlNestedAndCheckRowExpressionAtom = sqlNestedAndCheckRowExpressionAtom;
    }

    public void setSqlExistsAndSubQueryExpressionAtom(SqlExistsAndSubQueryExpressionAtom sqlExistsAndSubQueryExpressionAtom) {
        this.sqlExistsAndSubQueryExpressionAtom = sqlExistsAndSubQueryExpressionAtom;
    }

    public void setSqlIntervalExpressionAtom(SqlIntervalExpressionAtom sqlIntervalExpressionAtom) {
        this.sqlIntervalExpressionAtom = sqlIntervalExpressionAtom;
    }

    public void setSqlOpExpressionAtom(SqlOpExpressionAtom sqlOpExpressionAtom) {
        this.sqlOpExpressionAtom = sqlOpExpressionAtom;
    }

    public void setSqlMathExpressionAtom(SqlMathExpressionAtom sqlMathExpressionAtom) {
        this.sqlMathExpressionAtom = sqlMathExpressionAtom;
    }
}
