/*
 * Pairs a block statement with an expression in one SQL tree node. Both start null, change only
 * through the setters, and the getters return the stored references unchanged.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCompoundStatement implements SqlNode {
    private SqlBlockStatement blockStatement;

    private SqlExpression sqlExpression;

    public void setBlockStatement(SqlBlockStatement blockStatement) {
        this.blockStatement = blockStatement;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public SqlBlockStatement getBlockStatement() {
        return blockStatement;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
