/*
 * Holds a returning clause as a type string, a list of expressions and an optional into clause.
 * The constructor creates an empty list, so expressions can be appended right away with
 * addExpressionList.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * StaticReturningClause
 */
public class StaticReturningClause implements SqlNode {
    private String returnType;

    private SqlNodeList<Expression> expressionList;

    private IntoClause intoClause;

    public StaticReturningClause() {
        this.expressionList = new SqlNodeList<>();
    }

    /**
     * Appends to whichever list is current; if setExpressionList stored null, this call throws
     * NullPointerException.
     */
    public void addExpressionList(Expression expression) {
        this.expressionList.addNode(expression);
    }

    public String getReturnType() {
        return returnType;
    }

    public SqlNodeList<Expression> getExpressionList() {
        return expressionList;
    }

    public IntoClause getIntoClause() {
        return intoClause;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Replaces the list the constructor created, which drops any expressions already added to it.
     */
    public void setExpressionList(SqlNodeList<Expression> expressionList) {
        this.expressionList = expressionList;
    }

    public void setIntoClause(IntoClause intoClause) {
        this.intoClause = intoClause;
    }
}
