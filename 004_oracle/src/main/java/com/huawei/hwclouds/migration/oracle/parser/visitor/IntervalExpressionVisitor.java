/*
 * Builds an IntervalExpression, taking the interval type from the DAY or YEAR keyword's text and
 * the operands from fresh ConcatenationVisitor instances, all stored in the shared field.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.IntervalExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * IntervalExpression 解析器
 *
 */
public class IntervalExpressionVisitor extends AbstractVisitor<IntervalExpression> {

    private IntervalExpression intervalExpression = new IntervalExpression();

    @Override
    protected IntervalExpression defaultResult() {
        return intervalExpression;
    }

    @Override
    public IntervalExpression visitIntervalExpression(OracleParser.IntervalExpressionContext ctx) {

        // DAY is checked before YEAR, so a DAY interval never reaches the YEAR branch; its
        // labelled first and second operands are each optional.
        if (ctx.DAY() != null) {
            intervalExpression.setIntervalType(ctx.DAY().getText());

            if (ctx.fConcatenation != null) {
                intervalExpression.setFConcatenation(new ConcatenationVisitor().visit(ctx.fConcatenation));
            }

            if (ctx.sConcatenation != null) {
                intervalExpression.setSConcatenation(new ConcatenationVisitor().visit(ctx.sConcatenation));
            }
        } else if (ctx.YEAR() != null) {
            intervalExpression.setIntervalType(ctx.YEAR().getText());

            // YEAR reads only the first concatenation, if there is one; any further ones are not
            // read.
            if (!ctx.concatenation().isEmpty()) {
                intervalExpression.setFConcatenation(new ConcatenationVisitor().visit(ctx.concatenation(0)));
            }
        }
        return defaultResult();
    }
}
