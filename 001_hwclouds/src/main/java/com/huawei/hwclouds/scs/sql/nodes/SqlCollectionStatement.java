/*
 * One combined entry of a set-operation chain, holding its own operator text and operator type
 * plus a query specification or a no-into query expression. SqlCollectionSelect keeps a list of
 * these entries, so each entry carries its own operator rather than sharing one. Nothing here
 * enforces which of the two query fields is filled.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCollectionStatement extends SqlCommentNode {
    /**
     * The operator and operator type strings are stored without validation, so null or unexpected
     * text passes through unchanged.
     */
    private String operator; // UNION / EXCEPT / INTERSECT
    private String operatorType; // ALL / DISTINCT
    private SqlQuerySpecification sqlQuerySpecificationNoInto;
    private SqlQueryExpressionNoInto sqlQueryExpressionNoInto;

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setSqlQuerySpecificationNoInto(SqlQuerySpecification sqlQuerySpecificationNoInto) {
        this.sqlQuerySpecificationNoInto = sqlQuerySpecificationNoInto;
    }

    public void setSqlQueryExpressionNoInto(SqlQueryExpressionNoInto sqlQueryExpressionNoInto) {
        this.sqlQueryExpressionNoInto = sqlQueryExpressionNoInto;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public SqlQuerySpecification getSqlQuerySpecificationNoInto() {
        return sqlQuerySpecificationNoInto;
    }

    public SqlQueryExpressionNoInto getSqlQueryExpressionNoInto() {
        return sqlQueryExpressionNoInto;
    }
}
