/*
 * Wraps a string literal as a constant expression node, with an ifHaveNot flag. The flag is false
 * until setIfHaveNot is called.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlConstantExpressionAtom extends SqlCommentNode {
    private SqlStringLiteral literal;

    private boolean ifHaveNot;

    public void setLiteral(SqlStringLiteral literal) {
        this.literal = literal;
    }

    public void setIfHaveNot(boolean ifHaveNot) {
        this.ifHaveNot = ifHaveNot;
    }

    public SqlStringLiteral getLiteral() {
        return literal;
    }

    public boolean isIfHaveNot() {
        return ifHaveNot;
    }
}
