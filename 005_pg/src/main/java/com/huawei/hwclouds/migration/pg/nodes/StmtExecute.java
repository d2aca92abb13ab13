/*
 * Describes an execute statement: the expression list to run, two flags, and optional INTO and
 * USING clause nodes. Setters may fill the fields in any order, and the fields are not checked
 * against one another.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * node type in postgreSql StmtExecute.
 *
 */
public class StmtExecute extends SqlCommentNode {
    /**
     * Both booleans default to false, so a node whose builder never calls setImmediate or
     * setWithParen reads as neither immediate nor parenthesised.
     */
    private boolean immediate;
    private List<Expression> expressionList;
    private boolean withParen;
    private IntoClause intoClause;
    private UsingClause usingClause;

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    public void setExpressionList(List<Expression> expressionList) {
        this.expressionList = expressionList;
    }

    public void setWithParen(boolean withParen) {
        this.withParen = withParen;
    }

    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }

    public void setUsingClause(UsingClause usingClause) {
        this.usingClause = usingClause;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public List<Expression> getExpressionList() {
        return expressionList;
    }

    public boolean isWithParen() {
        return withParen;
    }

    public IntoClause getIntoClause() {
        return intoClause;
    }

    public UsingClause getUsingClause() {
        return usingClause;
    }
}
