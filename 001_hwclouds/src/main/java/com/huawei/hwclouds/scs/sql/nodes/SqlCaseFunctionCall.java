/*
 * Holds a case call as a list of alternatives plus a separate function argument and an expression.
 * The three are independent references, and nothing ties them together or requires any of them.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCaseFunctionCall extends SqlCommentNode {
    /**
     * The given SqlNodeList is kept itself, not copied, so later changes to it are seen through
     * this node.
     */
    private SqlNodeList<SqlCaseFuncAlternative> sqlCaseFuncAlternativeSqlNodeList;
    private SqlFunctionArg sqlFunctionArg;
    private SqlExpression sqlExpression;

    public void setSqlCaseFuncAlternativeSqlNodeList(SqlNodeList<SqlCaseFuncAlternative> sqlCaseFuncAlternativeSqlNodeList) {
        this.sqlCaseFuncAlternativeSqlNodeList = sqlCaseFuncAlternativeSqlNodeList;
    }

    public void setSqlFunctionArg(SqlFunctionArg sqlFunctionArg) {
        this.sqlFunctionArg = sqlFunctionArg;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public SqlNodeList<SqlCaseFuncAlternative> getSqlCaseFuncAlternativeSqlNodeList() {
        return sqlCaseFuncAlternativeSqlNodeList;
    }

    public SqlFunctionArg getSqlFunctionArg() {
        return sqlFunctionArg;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
