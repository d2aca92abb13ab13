/*
 * Holds the parsed parts of an assignment statement as plain fields that a builder fills through
 * setters and readers fetch through getters. No field is required or cross-checked, so anything
 * never set stays null and getDiagnostics stays false.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * node type in postgreSql StmtAssign.
 */
public class StmtAssign extends SqlCommentNode {
    private AnyName assignVarName;
    private boolean getDiagnostics;
    private String assignVarParam;
    /**
     * getExprUntilRightbracket returns this same list object, not a copy, so a caller that changes
     * it also changes the node.
     */
    private List<Expression> exprUntilRightbracket;
    private String assignOperator;
    /**
     * The class keeps assignExpression and assignSqlExpression as separate fields and does not
     * relate them; whichever setters were called decide which one holds a value, so a reader must
     * check each for null.
     */
    private Expression assignExpression;
    private SqlExpression assignSqlExpression;

    public void setAssignVarName(AnyName assignVarName) {
        this.assignVarName = assignVarName;
    }

    public void setGetDiagnostics(boolean getDiagnostics) {
        this.getDiagnostics = getDiagnostics;
    }

    public void setAssignVarParam(String assignVarParam) {
        this.assignVarParam = assignVarParam;
    }

    public void setExprUntilRightbracket(List<Expression> exprUntilRightbracket) {
        this.exprUntilRightbracket = exprUntilRightbracket;
    }

    public void setAssignOperator(String assignOperator) {
        this.assignOperator = assignOperator;
    }

    public void setAssignExpression(Expression assignExpression) {
        this.assignExpression = assignExpression;
    }

    public void setAssignSqlExpression(SqlExpression assignSqlExpression) {
        this.assignSqlExpression = assignSqlExpression;
    }

    public AnyName getAssignVarName() {
        return assignVarName;
    }

    public boolean isGetDiagnostics() {
        return getDiagnostics;
    }

    public String getAssignVarParam() {
        return assignVarParam;
    }

    public List<Expression> getExprUntilRightbracket() {
        return exprUntilRightbracket;
    }

    public String getAssignOperator() {
        return assignOperator;
    }

    public Expression getAssignExpression() {
        return assignExpression;
    }

    public SqlExpression getAssignSqlExpression() {
        return assignSqlExpression;
    }
}
