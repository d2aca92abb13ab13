/*
 * Holds a set-operation query. Its parts are a first query specification or a no-into query
 * expression, a list of further combined statements, an operator and operator type, two bracket
 * flags, a second specification or a query expression, and trailing order-by, limit and lock
 * clauses. Every field is a plain reference or flag with its own setter and getter. Nothing here
 * requires any field to be set or keeps one field from being set alongside another. The list holds
 * SqlCollectionStatement entries, each with its own operator fields besides the ones kept here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCollectionSelect extends SqlCommentNode {
    /**
     * Has the same type as sSqlQuerySpecification, and the two are told apart only by which field
     * holds them. Code that builds or reads the node must use the matching accessor pair.
     */
    private SqlQuerySpecification fSqlQuerySpecification;
    private SqlQueryExpressionNoInto sqlQueryExpressionNoInto;
    private SqlNodeList<SqlCollectionStatement> sqlCollectionStatementSqlNodeList;
    private String operator; // UNION / EXCEPT / INTERSECT
    private String operatorType; // ALL / DISTINCT
    /**
     * The two bracket flags are separate and both false by default. Nothing checks that they
     * match, so a node may record one bracket without the other.
     */
    private boolean ifHaveLBracket;
    private boolean ifHaveRBracket;
    private SqlQuerySpecification sSqlQuerySpecification;
    private SqlQueryExpression sqlQueryExpression;
    /**
     * The trailing clauses stay null unless set, so a reader must check each for null.
     */
    private SqlOrderByClause sqlOrderByClause;
    private SqlLimitClause sqlLimitClause;
    private SqlLockClause sqlLockClause;

    public void setFSqlQuerySpecification(SqlQuerySpecification fSqlQuerySpecification) {
        this.fSqlQuerySpecification = fSqlQuerySpecification;
    }

    public void setSqlQueryExpressionNoInto(SqlQueryExpressionNoInto sqlQueryExpressionNoInto) {
        this.sqlQueryExpressionNoInto = sqlQueryExpressionNoInto;
    }

    public void setSqlCollectionStatementSqlNodeList(SqlNodeList<SqlCollectionStatement> sqlCollectionStatementSqlNodeList) {
        this.sqlCollectionStatementSqlNodeList = sqlCollectionStatementSqlNodeList;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setIfHaveLBracket(boolean ifHaveLBracket) {
        this.ifHaveLBracket = ifHaveLBracket;
    }

    public void setIfHaveRBracket(boolean ifHaveRBracket) {
        this.ifHaveRBracket = ifHaveRBracket;
    }

    public void setSSqlQuerySpecification(SqlQuerySpecification sSqlQuerySpecification) {
        this.sSqlQuerySpecification = sSqlQuerySpecification;
    }

    public void setSqlQueryExpression(SqlQueryExpression sqlQueryExpression) {
        this.sqlQueryExpression = sqlQueryExpression;
    }

    public void setSqlOrderByClause(SqlOrderByClause sqlOrderByClause) {
        this.sqlOrderByClause = sqlOrderByClause;
    }

    public void setSqlLimitClause(SqlLimitClause sqlLimitClause) {
        this.sqlLimitClause = sqlLimitClause;
    }

    public void setSqlLockClause(SqlLockClause sqlLockClause) {
        this.sqlLockClause = sqlLockClause;
    }

    public SqlQuerySpecification getFSqlQuerySpecification() {
        return fSqlQuerySpecification;
    }

    public SqlQueryExpressionNoInto getSqlQueryExpressionNoInto() {
        return sqlQueryExpressionNoInto;
    }

    public SqlNodeList<SqlCollectionStatement> getSqlCollectionStatementSqlNodeList() {
        return sqlCollectionStatementSqlNodeList;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public boolean isIfHaveLBracket() {
        return ifHaveLBracket;
    }

    public boolean isIfHaveRBracket() {
        return ifHaveRBracket;
    }

    public SqlQuerySpecification getSSqlQuerySpecification() {
        return sSqlQuerySpecification;
    }

    public SqlQueryExpression getSqlQueryExpression() {
        return sqlQueryExpression;
    }

    public SqlOrderByClause getSqlOrderByClause() {
        return sqlOrderByClause;
    }

    public SqlLimitClause getSqlLimitClause() {
        return sqlLimitClause;
    }

    public SqlLockClause getSqlLockClause() {
        return sqlLockClause;
    }
}
