package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a binary comparison between two atoms.
 */
public class SqlOpExpressionAtom extends SqlCommentNode {
    /**
     * 左边表达式.
     */
    private SqlExpressionAtom frontExpressionAtom;

    /**
     * 比较运算符.
     */
    private String op;

    /**
     * 右边表达式.
     */
    private SqlExpressionAtom behindExpressionAtom;

    /**
     * 本类的表达式类型.
     */
    private String expressionType;

    /**
     * 方法set FrontExpressionAtom 的功能描述.
     *
     * @param frontExpressionAtom SqlExpressionAtom
     */
    public void setFrontExpressionAtom(SqlExpressionAtom frontExpressionAtom) {
        // The front atom is the left operand; it is stored by reference.
        this.frontExpressionAtom = frontExpressionAtom;
    }

    /**
     * 方法set Op 的功能描述.
     *
     * @param op 比较运算符
     */
    public void setOp(String op) {
        // The operator is kept as raw text, exactly as written.
        this.op = op;
    }

    /**
     * 方法set BehindExpressionAtom 的功能描述.
     *
     * @param behindExpressionAtom SqlExpressionAtom
     */
    public void setBehindExpressionAtom(SqlExpressionAtom behindExpressionAtom) {
        this.behindExpressionAtom = behindExpressionAtom;
    }

    /**
     * 方法set ExpressionType 的功能描述.
     *
     * @param expressionType 表达式类型
     */
    public void setExpressionType(String expressionType) {
        // expressionType is free text set by the caller, and it is independent of op.
        this.expressionType = expressionType;
    }

    /**
     * 方法get FrontExpressionAtom 的功能描述.
     *
     * @return front
     */
    public SqlExpressionAtom getFrontExpressionAtom() {
        return frontExpressionAtom;
    }

    /**
     * 方法get Op 的功能描述.
     *
     * @return op
     */
    public String getOp() {
        return op;
    }

    /**
     * 方法get BehindExpressionAtom 的功能描述.
     *
     * @return behind
     */
    public SqlExpressionAtom getBehindExpressionAtom() {
        return behindExpressionAtom;
    }

    /**
     * 方法get ExpressionType 的功能描述.
     *
     * @return express type
     */
    public String getExpressionType() {
        return expressionType;
    }
}
