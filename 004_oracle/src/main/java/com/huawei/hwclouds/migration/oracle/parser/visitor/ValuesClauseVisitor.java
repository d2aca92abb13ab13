/*
 * Turns a VALUES clause node into a new ValuesClause. The model keeps the VALUES keyword text and
 * then either a single regular identifier or the list of value expressions, each expression built
 * by a fresh ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ValuesClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * visit method
 *
 */
public class ValuesClauseVisitor extends AbstractVisitor<ValuesClause> {
    @Override
    protected ValuesClause defaultResult() {
        // Null means any node without a dedicated visit method yields no model.
        return null;
    }

    @Override
    public ValuesClause visitValuesClause(OracleParser.ValuesClauseContext ctx) {
        ValuesClause valuesClause = new ValuesClause();
        if (ctx.VALUES() != null) {
            valuesClause.setValues(ctx.VALUES().getText());
        }
        // The identifier and expression forms exclude each other; without REGULAR_ID,
        // expressions() must be present, and VALUES (1, x) gives two Expression models in source
        // order.
        if (ctx.REGULAR_ID() != null) {
            valuesClause.setRegularId(ctx.REGULAR_ID().getText());
        } else {
            List<Expression> expressions = new ArrayList<>();
            List<OracleParser.ExpressionContext> expressionContexts = ctx.expressions().expression();
            for (OracleParser.ExpressionContext expressionContext : expressionContexts) {
                expressions.add(new ExpressionVisitor().visit(expressionContext));
            }
            valuesClause.setExpressionList(expressions);
        }
        return valuesClause;
    }
}
