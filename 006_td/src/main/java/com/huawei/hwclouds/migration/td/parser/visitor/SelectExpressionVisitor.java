/*
 * Wraps a parsed select statement in a SelectExpression node, delegating the statement itself to
 * SelectStatementVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.SelectExpression;
import com.huawei.hwclouds.migration.td.nodes.SelectStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class SelectExpressionVisitor extends AbstractVisitor<SelectExpression> {

    /**
     * Null until visitSelectExpression runs, and each visit replaces it with a new node.
     */
    private SelectExpression selectExpression;

    /**
     * Nothing is built up front; the node is created during the visit.
     */
    public SelectExpressionVisitor() {

    }

    @Override
    protected SelectExpression defaultResult() {
        return selectExpression;
    }

    @Override
    public SelectExpression visitSelectExpression(TeradataParser.SelectExpressionContext ctx) {
        selectExpression = new SelectExpression();
        selectExpression.setSelectStatement((SelectStatement) new SelectStatementVisitor().visit(ctx.selectStatement()));
        return defaultResult();
    }
}
