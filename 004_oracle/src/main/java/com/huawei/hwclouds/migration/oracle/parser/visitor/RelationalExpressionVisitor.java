/*
 * Builds a RelationalExpression tree: a leaf wraps a compound expression, and any other node holds
 * two sub-expressions joined by an operator.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class RelationalExpressionVisitor extends AbstractVisitor<RelationalExpression> {
    private RelationalExpression relationalExpression = new RelationalExpression();

    @Override
    protected RelationalExpression defaultResult() {
        return relationalExpression;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#relationalExpression()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public RelationalExpression visitRelationalExpression(OracleParser.RelationalExpressionContext ctx) {
        if (ctx.compoundExpression() != null) {
            relationalExpression.setCompoundExpression(new CompoundExpressionVisitor().visit(ctx.compoundExpression()));
        } else {
            // Each side uses a new RelationalExpressionVisitor because results live in the
            // relationalExpression field; visiting with this instance would return the very object
            // being built. Recursion ends when a side holds a compound expression.
            relationalExpression.setFRelationalExpression(new RelationalExpressionVisitor().visit(ctx.relationalExpression(0)));
            relationalExpression.setRelationalOperator(ctx.relationalOperator().getText());
            relationalExpression.setSRelationalExpression(new RelationalExpressionVisitor().visit(ctx.relationalExpression(1)));
        }
        return defaultResult();
    }
}
