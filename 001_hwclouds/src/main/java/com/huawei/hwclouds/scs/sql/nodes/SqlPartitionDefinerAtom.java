package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Holds one partition bound as raw strings: an expression or a constant.
 */
public class SqlPartitionDefinerAtom implements SqlNode {
    /**
     * {@link SqlExpression} 表达式值.
     */
    private String expression;

    /**
     * 常量值.
     */
    private String constant;

    public String getExpression() {
        return expression;
    }

    public String getConstant() {
        return constant;
    }

    /**
     * 方法set Expression 的功能描述.
     *
     * @param expression 表达式
     * */
    public void setExpression(String expression) {
        // Expression and constant are set independently; the reader decides which one applies.
        this.expression = expression;
    }

    /**
     * 方法set Constant 的功能描述.
     *
     * @param constant 常量
     * */
    public void setConstant(String constant) {
        this.constant = constant;
    }
}
