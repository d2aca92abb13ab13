/*
 * Builds a FuncExprCommonSubExpr for a built-in function form. The function keyword text is always
 * stored. The arguments are stored by shape: either one expression, with an optional document or
 * content marker and either a target type or a format string, or a substring argument list, or an
 * extract argument list. Each part is delegated to its own visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncExprCommonSubExpr;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncExprCommonSubExprVisitor extends AbstractVisitor<FuncExprCommonSubExpr> {
    private FuncExprCommonSubExpr funcExprCommonSubExpr = new FuncExprCommonSubExpr();

    @Override
    protected FuncExprCommonSubExpr defaultResult() {
        return funcExprCommonSubExpr;
    }

    @Override
    public FuncExprCommonSubExpr visitFuncExprCommonSubExpr(PostgreSQLParser.FuncExprCommonSubExprContext ctx) {
        funcExprCommonSubExpr.setFunctionExprName(ctx.functionExprName().getText());

        // The expression shape wins; substrList and extractList are examined only when there is no
        // expression child.
        if (ctx.expression() != null) {
            if (ctx.documentOrContent() != null) {
                funcExprCommonSubExpr.setDocumentOrContent(ctx.documentOrContent().getText());
            }
            funcExprCommonSubExpr.setExpression(new ExpressionVisitor().visit(ctx.expression()));
            // A type name takes priority. The format string is read only when there is no type
            // name, and it is kept as raw token text.
            if (ctx.typeName() != null) {
                funcExprCommonSubExpr.setTypeName(new TypeNameVisitor().visit(ctx.typeName()));
            } else if (ctx.formatString != null) {
                funcExprCommonSubExpr.setFormatString(ctx.formatString.getText());
            }
        } else if (ctx.substrList() != null) {
            funcExprCommonSubExpr.setSubstrList(new SubstrListVisitor().visit(ctx.substrList()));
        } else if (ctx.extractList() != null) {
            funcExprCommonSubExpr.setExtractList(new ExtractListVisitor().visit(ctx.extractList()));
        }
        return defaultResult();
    }
}
