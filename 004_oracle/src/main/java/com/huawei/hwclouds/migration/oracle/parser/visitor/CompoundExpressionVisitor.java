/*
 * Builds a CompoundExpression from a concatenation, optionally followed by an IN, BETWEEN or LIKE
 * predicate; a separate ConcatenationVisitor converts each operand.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CompoundExpressionVisitor extends AbstractVisitor<CompoundExpression> {
    private CompoundExpression compoundExpression = new CompoundExpression();
    @Override
    protected CompoundExpression defaultResult() {
        return compoundExpression;
    }

    @Override
    public CompoundExpression visitCompoundExpression(OracleParser.CompoundExpressionContext ctx) {
        compoundExpression.setFConcatenation(new ConcatenationVisitor().visit(ctx.fConcatenation));
        // existNot is only written when NOT is present; otherwise it is left untouched.
        if (ctx.NOT() != null) {
            compoundExpression.setExistNot(ctx.NOT() != null);
        }
        // At most one predicate branch applies, and each sets existSubExpression; for x NOT
        // BETWEEN 1 AND 5 the fields are fConcatenation x, existNot true, secConcatenation 1 and
        // tConcatenation 5.
        if (ctx.IN() != null) {
            compoundExpression.setInElements(new InElementsVisitor().visit(ctx.inElements()));
            compoundExpression.setExistSubExpression(true);
        } else if (ctx.BETWEEN() != null) {
            compoundExpression.setSecConcatenation(new ConcatenationVisitor().visit(ctx.secConcatenation));
            compoundExpression.setTConcatenation(new ConcatenationVisitor().visit(ctx.tConcatenation));
            compoundExpression.setExistSubExpression(true);
        } else if (ctx.likeType != null) {
            compoundExpression.setExistSubExpression(true);
            compoundExpression.setLikeType(ctx.likeType.getText());
            compoundExpression.setSecConcatenation(new ConcatenationVisitor().visit(ctx.secConcatenation));
            // The third operand of the LIKE form is optional, so it is converted only when it was
            // parsed.
            if (ctx.tConcatenation != null) {
                compoundExpression.setTConcatenation(new ConcatenationVisitor().visit(ctx.tConcatenation));
            }
        }

        return defaultResult();
    }
}
