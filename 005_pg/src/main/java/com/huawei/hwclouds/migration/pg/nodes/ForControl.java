/*
 * Parse node that stores a reverse flag, an AnyName list, an execute string with two Expression
 * lists, a SelectStmt, and three Expression values named initialValue, finalValue and fotStep.
 * Each setter only assigns its own field, so unused fields stay null, or false in the case of
 * reverse.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class ForControl implements SqlNode{
    /**
     * reverse stays false until setReverse(true) runs.
     */
    private boolean reverse;
    private SqlNodeList<AnyName> anyNameList;
    private String execute;
    private SelectStmt selectStmt;
    /**
     * executeExpressionList and executeUsingExpressionList are plain java.util.List values, not
     * SqlNodeList, and they are stored by reference, so edits to the passed list stay visible
     * here.
     */
    private List<Expression> executeExpressionList;
    private List<Expression> executeUsingExpressionList;
    /**
     * initialValue, finalValue and fotStep are separate Expression slots with no link between
     * them, and nothing checks that they are set together.
     */
    private Expression initialValue;
    private Expression finalValue;
    private Expression fotStep;

    public boolean isReverse() {
        return reverse;
    }

    public SqlNodeList<AnyName> getAnyNameList() {
        return anyNameList;
    }

    public String getExecute() {
        return execute;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public List<Expression> getExecuteExpressionList() {
        return executeExpressionList;
    }

    public List<Expression> getExecuteUsingExpressionList() {
        return executeUsingExpressionList;
    }

    public Expression getInitialValue() {
        return initialValue;
    }

    public Expression getFinalValue() {
        return finalValue;
    }

    public Expression getFotStep() {
        return fotStep;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setAnyNameList(SqlNodeList<AnyName> anyNameList) {
        this.anyNameList = anyNameList;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setExecuteExpressionList(List<Expression> executeExpressionList) {
        this.executeExpressionList = executeExpressionList;
    }

    public void setExecuteUsingExpressionList(List<Expression> executeUsingExpressionList) {
        this.executeUsingExpressionList = executeUsingExpressionList;
    }

    public void setInitialValue(Expression initialValue) {
        this.initialValue = initialValue;
    }

    public void setFinalValue(Expression finalValue) {
        this.finalValue = finalValue;
    }

    public void setFotStep(Expression fotStep) {
        this.fotStep = fotStep;
    }
}
