/*
 * Records whether AS and an opening bracket appear in a stats column spec. It then converts each
 * expression child, in source order, into a SqlNodeList using a fresh ExpressionVisitor per
 * expression.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.StatsColumnSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * StatsColumnSpecVisitor
 *
 */
public class StatsColumnSpecVisitor extends AbstractVisitor<StatsColumnSpec> {
    private StatsColumnSpec statsColumnSpec = new StatsColumnSpec();

    @Override
    protected StatsColumnSpec defaultResult() {
        return statsColumnSpec;
    }

    @Override
    public StatsColumnSpec visitStatsColumnSpec(TeradataParser.StatsColumnSpecContext ctx) {
        // Both flags are written explicitly as true or false on each visit, so they reflect token
        // presence rather than an earlier state.
        statsColumnSpec.setAs(ctx.AS() != null);
        statsColumnSpec.setParentheses(ctx.LR_BRACKET() != null);
        // The expression list is always set, even when empty.
        SqlNodeList<Expression> expressionSqlNodeList = new SqlNodeList<>();
        ctx.expression().forEach(expr ->
                expressionSqlNodeList.addNode((Expression) new ExpressionVisitor().visit(expr)));
        statsColumnSpec.setExpressionSqlNodeList(expressionSqlNodeList);
        return defaultResult();
    }
}
