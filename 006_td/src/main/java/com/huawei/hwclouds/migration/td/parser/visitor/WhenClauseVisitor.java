/*
 * Builds a WhenClause from a condition and the resulting expression, each converted by its own
 * fresh visitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Condition;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhenClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * WhenClauseVisitor
 *
 */
public class WhenClauseVisitor extends AbstractVisitor<WhenClause> {

    private final WhenClause result = new WhenClause();

    @Override
    protected WhenClause defaultResult() {
        return result;
    }

    @Override
    public WhenClause visitWhenClause(TeradataParser.WhenClauseContext ctx) {

        // The condition is visited first and the THEN expression second, each with a separate
        // visitor, so the two results never share state.
        result.setCondition((Condition) new ConditionVisitor().visit(ctx.condition()));
        result.setThenExpression((Expression) new ExpressionVisitor().visit(ctx.expression()));
        return defaultResult();
    }
}
