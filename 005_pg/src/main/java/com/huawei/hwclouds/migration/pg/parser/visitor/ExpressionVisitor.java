/*
 * Wraps the logical expression of an expression context in an Expression node; the visitor owns
 * one Expression and returns it from defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExpressionVisitor extends AbstractVisitor<Expression> {
    private final Expression expression = new Expression();

    /**
     * 默认返回结果
     *
     * @return Expression
     */
    @Override
    protected Expression defaultResult() {
        return expression;
    }

    /**
     * 表达式构造器入口
     *
     * @param ctx 上下文
     * @return Expression
     */
    @Override
    public Expression visitExpression(PostgreSQLParser.ExpressionContext ctx) {
        // All parsing is delegated to a fresh LogicalExpressionVisitor; this node only adds the
        // wrapping level that callers receive.
        expression.setLogicalExpression(new LogicalExpressionVisitor().visit(ctx.logicalExpression()));
        return defaultResult();
    }
}
