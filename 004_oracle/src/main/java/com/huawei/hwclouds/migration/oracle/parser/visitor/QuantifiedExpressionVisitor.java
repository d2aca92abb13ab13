/*
 * Builds a QuantifiedExpression from a quantified expression node. It keeps the quantifier
 * keyword's text, plus either a select statement or a plain expression as the operand, each built
 * by a fresh child visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.QuantifiedExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class QuantifiedExpressionVisitor extends AbstractVisitor<QuantifiedExpression> {
    private QuantifiedExpression quantifiedExpression = new QuantifiedExpression();

    @Override
    protected QuantifiedExpression defaultResult() {
        return quantifiedExpression;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#quantifiedExpression()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QuantifiedExpression visitQuantifiedExpression(OracleParser.QuantifiedExpressionContext ctx){
        // Checked in the order SOME, EXISTS, ALL; any other node is taken to hold ANY.
        if (ctx.SOME() != null) {
            quantifiedExpression.setQuantizedValue(ctx.SOME().getText());
        } else if (ctx.EXISTS() != null) {
            quantifiedExpression.setQuantizedValue(ctx.EXISTS().getText());
        } else if (ctx.ALL() != null) {
            quantifiedExpression.setQuantizedValue(ctx.ALL().getText());
        } else {
            quantifiedExpression.setQuantizedValue(ctx.ANY().getText());
        }
        // A subquery operand wins; only without one is the expression read.
        if (ctx.selectOnlyStatement() != null) {
            quantifiedExpression.setSelectOnlyStatement(new SelectOnlyStatementVisitor().visit(ctx.selectOnlyStatement()));
        } else {
            quantifiedExpression.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }
}
