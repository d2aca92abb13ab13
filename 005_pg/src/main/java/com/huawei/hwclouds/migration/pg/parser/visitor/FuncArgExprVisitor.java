/*
 * Builds one FuncArgExpr for a call argument: for a named argument, the parameter name and its
 * assignment operator, and then the argument expression through ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncArgExprVisitor extends AbstractVisitor<FuncArgExpr> {
    FuncArgExpr funcArgExpr = new FuncArgExpr();

    @Override
    protected FuncArgExpr defaultResult() {
        return funcArgExpr;
    }

    @Override
    public FuncArgExpr visitFuncArgExpr(PostgreSQLParser.FuncArgExprContext ctx) {
        if (ctx.paramName() != null) {
            funcArgExpr.setParaName(ctx.paramName().getText());
            // When a name is present, COLON_EQUALS is checked first and otherwise EQUALS_GREATER
            // is assumed to be present, so p => 1 stores "=>".
            funcArgExpr.setOperator(ctx.COLON_EQUALS() != null ? ctx.COLON_EQUALS().getText() :
                ctx.EQUALS_GREATER().getText());
        }
        if (ctx.expression() != null) {
            funcArgExpr.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }
}
