/*
 * Pairs a unary operator, kept as its source text, with the single expression atom it applies to.
 * Both fields stay null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUnaryExpressionAtom extends SqlCommentNode {

    private String unaryOperator;

    private SqlExpressionAtom sqlExpressionAtom;

    public void setUnaryOperator(String unaryOperator) {
        this.unaryOperator = unaryOperator;
    }

    public void setSqlExpressionAtom(SqlExpressionAtom sqlExpressionAtom) {
        this.sqlExpressionAtom = sqlExpressionAtom;
    }

    public String getUnaryOperator() {
        return unaryOperator;
    }

    public SqlExpressionAtom getSqlExpressionAtom() {
        return sqlExpressionAtom;
    }
}
