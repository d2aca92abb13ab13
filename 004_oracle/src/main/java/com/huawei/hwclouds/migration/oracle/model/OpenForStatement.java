/*
 * Mutable SqlNode for an OPEN FOR statement: a CursorName, a SelectStatement slot and an
 * Expression slot for the query source, plus a UsingClause.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class OpenForStatement implements SqlNode {


    private CursorName cursorName;

    private SelectStatement selectStatement;

    /**
     * Nothing ties this field to selectStatement; either, both or neither can be set, so readers
     * must null-check each one.
     */
    private Expression expression;

    private UsingClause usingClause;


    public CursorName getCursorName() {
        return cursorName;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public Expression getExpression() {
        return expression;
    }

    public UsingClause getUsingClause() {
        return usingClause;
    }

    public void setCursorName(CursorName cursorName) {
        this.cursorName = cursorName;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setUsingClause(UsingClause usingClause) {
        this.usingClause = usingClause;
    }
}
