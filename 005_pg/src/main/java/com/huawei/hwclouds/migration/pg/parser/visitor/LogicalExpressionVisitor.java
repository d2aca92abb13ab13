/*
 * Builds a LogicalExpression tree. A leaf wraps one operand from ExprIsNotVisitor with an optional
 * NOT flag, while an inner node holds the operator text and its child expressions. Each child is
 * converted by a new LogicalExpressionVisitor, so the recursion gives every subtree its own node
 * rather than reusing this visitor's field.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.LogicalExpression;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class LogicalExpressionVisitor extends AbstractVisitor<LogicalExpression> {
    private final LogicalExpression logicalExpression = new LogicalExpression();


    @Override
    protected LogicalExpression defaultResult() {
        return logicalExpression;
    }


    @Override
    public LogicalExpression visitLogicalExpression(PostgreSQLParser.LogicalExpressionContext ctx) {
        // A non-null fExpr selects the leaf form. Otherwise the context is read as an operator
        // with child expressions, which are kept in source order.
        if (ctx.fExpr != null) {
            if (ctx.NOT() != null) {
                logicalExpression.setNot(true);
            }
            logicalExpression.setExprIsNot(new ExprIsNotVisitor().visit(ctx.fExpr));
        } else {
            List<LogicalExpression> logicalExpressionList = new ArrayList<>();
            ctx.logicalExpression().forEach(logicalExpressionContext -> logicalExpressionList.add(new LogicalExpressionVisitor().visit(logicalExpressionContext)));
            logicalExpression.setExprLogicOperator(ctx.exprLogicOperator().getText());
            logicalExpression.setLogicalExpressionList(logicalExpressionList);
        }
        return defaultResult();
    }
}
