/*
 * Converts a concatenation node into one of two shapes: a single model expression with optional
 * AT, interval and overflow suffixes, or two concatenations joined by an operator. Nested
 * concatenations are handled by recursing through new ConcatenationVisitor instances.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ConcatenationVisitor extends AbstractVisitor<Concatenation> {
    private Concatenation concatenation = new Concatenation();
    @Override
    protected Concatenation defaultResult() {
        return concatenation;
    }

    @Override
    public Concatenation visitConcatenation(OracleParser.ConcatenationContext ctx) {
        if (ctx.modelExpression() != null) {
            concatenation.setModelExpression(new ModelExpressionVisitor().visit(ctx.modelExpression()));
            if (ctx.AT() != null) {
                concatenation.setExistAt(true);
                // With AT, only the first nested concatenation is kept, and only if one was
                // parsed.
                if (ctx.concatenation() != null && ctx.concatenation().size() > 0) {
                    concatenation.setFConcatenation(new ConcatenationVisitor().visit(ctx.concatenation(0)));
                }
            }
            if (ctx.intervalExpression() != null) {
                concatenation.setIntervalExpression(new IntervalExpressionVisitor().visit(ctx.intervalExpression()));
            }
            if (ctx.TRUNCATE() != null) {
                concatenation.setOverFlowOperation(ctx.TRUNCATE().getText());
            } else if (ctx.ERROR() != null) {
                concatenation.setOverFlowOperation(ctx.ERROR().getText());
            }
        } else {
            // Binary shape: both sides and op are read without checks, so this branch relies on
            // the grammar supplying them; a || b gives fConcatenation a, keywordOrOp || and
            // sConcatenation b.
            concatenation.setFConcatenation(new ConcatenationVisitor().visit(ctx.concatenation(0)));
            concatenation.setKeywordOrOp(ctx.op.getText());
            concatenation.setSConcatenation(new ConcatenationVisitor().visit(ctx.concatenation(1)));
        }
        return defaultResult();
    }
}
