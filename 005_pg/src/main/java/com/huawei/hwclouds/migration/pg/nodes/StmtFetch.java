/*
 * Captures a fetch statement in six independent fields: a direction given as a type string, an
 * optional direction expression and an all flag, then the cursor source, the cursor variable and
 * the INTO targets. The class has no rule tying the direction fields together, so readers must
 * inspect each one.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtFetch.
 */
public class StmtFetch extends SqlCommentNode {
    private String directionType;
    private Expression directionExpression;
    /**
     * Defaults to false; it is a separate field from directionType, so a reader can see the all
     * form only through isDirectionAll.
     */
    private boolean directionAll;
    private String cursorFrom;
    private String cursorVariable;
    private SqlNodeList<Expression> intoTargetList;

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public void setDirectionExpression(Expression directionExpression) {
        this.directionExpression = directionExpression;
    }

    public void setDirectionAll(boolean directionAll) {
        this.directionAll = directionAll;
    }

    public void setCursorFrom(String cursorFrom) {
        this.cursorFrom = cursorFrom;
    }

    public void setCursorVariable(String cursorVariable) {
        this.cursorVariable = cursorVariable;
    }

    public void setIntoTargetList(SqlNodeList<Expression> intoTargetList) {
        this.intoTargetList = intoTargetList;
    }

    public String getDirectionType() {
        return directionType;
    }

    public Expression getDirectionExpression() {
        return directionExpression;
    }

    public boolean isDirectionAll() {
        return directionAll;
    }

    public String getCursorFrom() {
        return cursorFrom;
    }

    public String getCursorVariable() {
        return cursorVariable;
    }

    public SqlNodeList<Expression> getIntoTargetList() {
        return intoTargetList;
    }
}
