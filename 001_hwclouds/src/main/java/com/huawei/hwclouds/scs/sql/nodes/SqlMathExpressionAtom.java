package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a binary arithmetic expression. It holds the left operand, the operator text as given
 * and the right operand; all three start null until set.
 */
public class SqlMathExpressionAtom extends SqlCommentNode {
    /**
     * {@link SqlExpressionAtom} .
     */
    private SqlExpressionAtom left;

    /**
     * * / DIV - MOD.
     */
    private String mathOperator;

    /**
     * {@link SqlExpressionAtom} .
     */
    private SqlExpressionAtom right;

    /**
     * 方法setLeft 的功能描述.
     *
     * @param sqlExpressionAtom left
     */
    public void setLeft(SqlExpressionAtom sqlExpressionAtom) {
        // The operand is stored by reference, with no null check.
        this.left = sqlExpressionAtom;
    }

    /**
     * 方法set mathOperator 的功能描述.
     *
     * @param mathOperator 数学关键字
     */
    public void setMathOperator(String mathOperator) {
        // The operator is kept as raw text with its original spelling, so output code must match
        // it in that form.
        this.mathOperator = mathOperator;
    }

    /**
     * 方法set Right 的功能描述.
     *
     * @param sqlExpressionAtom  表达式
     */
    public void setRight(SqlExpressionAtom sqlExpressionAtom) {
        this.right = sqlExpressionAtom;
    }

    /**
     * 定义 getLeft 的功能描述.
     *
     * @return left
     */
    public SqlExpressionAtom getLeft() {
        return left;
    }

    /**
     * 定义 getMathOperator 的功能描述.
     *
     * @return mathOperator
     */
    public String getMathOperator() {
        return mathOperator;
    }

    /**
     * 定义 getRight 的功能描述.
     *
     * @return right
     */
    public SqlExpressionAtom getRight() {
        return right;
    }
}
