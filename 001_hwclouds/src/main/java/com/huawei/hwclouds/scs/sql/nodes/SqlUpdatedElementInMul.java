/*
 * Holds one assignment of a multi-table form: a column name kept as text, a value expression and a
 * DEFAULT flag.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUpdatedElementInMul extends SqlCommentNode {

    /**
     * A plain String here, where SqlUpdatedElement uses a SqlFullColumnName node.
     */
    private String fullColumnName;

    private SqlExpression expression;

    /**
     * Defaults to false until set.
     */
    private boolean ifHaveDefault;

    public void setFullColumnName(String fullColumnName) {
        this.fullColumnName = fullColumnName;
    }

    public void setExpression(SqlExpression expression) {
        this.expression = expression;
    }

    public void setIfHaveDefault(boolean ifHaveDefault) {
        this.ifHaveDefault = ifHaveDefault;
    }

    public String getFullColumnName() {
        return fullColumnName;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public boolean isIfHaveDefault() {
        return ifHaveDefault;
    }
}
