/*
 * Turns a function call into a FuncApplication. It stores the function name text, then takes the
 * first matching argument shape: a lone star, an ALL or DISTINCT argument list with optional
 * ordering, a frontSymbol form marked variadic "front", or a plain argument list that may end with
 * an extra argument marked "back". Argument lists come from FuncArgListVisitor, single arguments
 * from FuncArgExprVisitor, and ordering from SortClauseVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncApplication;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncApplicationVisitor extends AbstractVisitor<FuncApplication> {
    private FuncApplication funcApplication = new FuncApplication();

    @Override
    protected FuncApplication defaultResult() {
        return funcApplication;
    }

    @Override
    public FuncApplication visitFuncApplication(PostgreSQLParser.FuncApplicationContext ctx) {
        // getText joins the name's tokens with no whitespace, so a qualified name keeps its dots
        // but loses any spaces.
        funcApplication.setFuncName(ctx.funcName().getText());
        if (ctx.STAR() != null) {
            funcApplication.setExistStar(true);
        } else if (ctx.ALL() != null || ctx.DISTINCT() != null) {
            // Only one of ALL or DISTINCT can lead to this branch, so the ternary stores the text
            // of whichever token matched.
            funcApplication.setAllOrDistinct(ctx.ALL() != null ? ctx.ALL().getText() : ctx.DISTINCT().getText());
            SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList =
                new FuncArgListVisitor().visit(ctx.funcArgList()).getFuncArgExpr();
            funcApplication.setFuncArgList(funcArgExprSqlNodeList);

            if (ctx.sortClause() != null) {
                funcApplication.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));
            }
        } else if (ctx.frontSymbol != null) {
            funcApplication.setFuncArgExpr(new FuncArgExprVisitor().visit(ctx.funcArgExpr()));
            // Unlike the other branches, sortClause is visited here without a null check, so this
            // form expects an ordering clause to be present.
            funcApplication.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));
            funcApplication.setTypeOfVariadic("front");
        } else {
            // A call with empty parentheses has no funcArgList, so neither the list nor the
            // variadic type is set.
            if (ctx.funcArgList() != null) {
                SqlNodeList<FuncArgExpr> funcArgExprSqlNodeList =
                    new FuncArgListVisitor().visit(ctx.funcArgList()).getFuncArgExpr();
                funcApplication.setFuncArgList(funcArgExprSqlNodeList);
                // An argument beside the list is stored separately from the list and tagged
                // "back", so it can be told apart from the ordinary arguments.
                if (ctx.funcArgExpr() != null) {
                    funcApplication.setTypeOfVariadic("back");
                    funcApplication.setFuncArgExpr(new FuncArgExprVisitor().visit(ctx.funcArgExpr()));
                }
            }
            if (ctx.sortClause() != null) {
                funcApplication.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));
            }
        }

        return defaultResult();
    }
}
