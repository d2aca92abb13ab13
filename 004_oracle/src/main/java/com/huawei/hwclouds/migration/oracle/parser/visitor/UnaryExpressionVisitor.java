/*
 * Converts a unary expression node into one UnaryExpression. A leading sign recurses through a new
 * UnaryExpressionVisitor. Case statements, atoms, standard functions and quantified expressions
 * are each handed to their own visitor and stored in their own slot.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.CaseStatement;
import com.huawei.hwclouds.migration.oracle.model.QuantifiedExpression;
import com.huawei.hwclouds.migration.oracle.model.StandardFunction;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class UnaryExpressionVisitor extends AbstractVisitor<UnaryExpression> {
    private UnaryExpression unaryExpression = new UnaryExpression();

    @Override
    protected UnaryExpression defaultResult() {
        return unaryExpression;
    }

    @Override
    public UnaryExpression visitUnaryExpression(OracleParser.UnaryExpressionContext ctx) {
        // A sign wraps the inner unary expression, so "- -x" gives two nested objects, each with
        // operator "-". Minus is checked first and anything else is "+". The recursion needs a new
        // visitor because this instance's shared result is already the outer node.
        if (ctx.MINUS_SIGN() != null || ctx.PLUS_SIGN() != null) {
            unaryExpression.setUnaryOperator(ctx.MINUS_SIGN() != null? "-": "+");
            unaryExpression.setUnaryExpression(new UnaryExpressionVisitor().visit(ctx.unaryExpression()));
        }
        // These checks are independent rather than else-if, so every subrule the context holds is
        // copied onto the same result.
        if (ctx.caseStatement() != null) {
            unaryExpression.setCaseStatement(new CaseStatementVisitor().visit(ctx.caseStatement()));
        }
        if (ctx.atom() != null) {
            unaryExpression.setAtom(new SqlAtomVisitor().visit(ctx.atom()));
        }
        if (ctx.standardFunction() != null) {
            unaryExpression.setStandardFunction(new StandardFunctionVisitor().visit(ctx.standardFunction()));
        }
        if (ctx.quantifiedExpression() != null) {
            unaryExpression.setQuantifiedExpression(new QuantifiedExpressionVisitor().visit(ctx.quantifiedExpression()));
        }
        return defaultResult();
    }
}
