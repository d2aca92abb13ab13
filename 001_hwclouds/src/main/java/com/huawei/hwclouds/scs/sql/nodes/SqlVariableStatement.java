/*
 * Holds one variable assignment: the target variable clause, the value expression, whether an
 * equals sign was used, and a string field named isHavingOn. The accessors store and return values
 * with no checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlVariableStatement extends SqlCommentNode {

    /**
     * The setter is setEqualSymbol and the getter isEqualSymbol; the field defaults to false.
     */
    private boolean isEqualSymbol;

    /**
     * Despite its prefix this is a String, not a boolean, and it is null unless set.
     */
    private String isHavingOn;

    private SqlExpression sqlExpression;

    private SqlVariableClause sqlVariableClause;

    public void setEqualSymbol(boolean isEqualSymbol) {
        this.isEqualSymbol = isEqualSymbol;
    }

    public void setIsHavingOn(String isHavingOn) {
        this.isHavingOn = isHavingOn;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setSqlVariableClause(SqlVariableClause sqlVariableClause) {
        this.sqlVariableClause = sqlVariableClause;
    }

    public boolean isEqualSymbol() {
        return isEqualSymbol;
    }

    public String getIsHavingOn() {
        return isHavingOn;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public SqlVariableClause getSqlVariableClause() {
        return sqlVariableClause;
    }
}
