package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * ELSE branch of a CASE; the expression form sets expression, the statement form sets
 * statementList.
 */
public class CaseElsePart implements SqlNode {
    /**
     * Only one of expression and statementList is expected to be set; the other stays null, so
     * readers check both.
     */
    private Expression expression;

    private List<SeqOfStatement> statementList;

    public Expression getExpression() {
        return expression;
    }

    public List<SeqOfStatement> getStatementList() {
        return statementList;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setStatementList(List<SeqOfStatement> statementList) {
        this.statementList = statementList;
    }
}
