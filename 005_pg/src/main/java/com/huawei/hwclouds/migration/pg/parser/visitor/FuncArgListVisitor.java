/*
 * Builds a FuncArgList from a comma-separated argument list. It stores the text of the first
 * comma, if any, and one FuncArgExpr per argument. Each argument comes from its own
 * FuncArgExprVisitor and is collected in parser order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgList;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

public class FuncArgListVisitor extends AbstractVisitor<FuncArgList> {
    private FuncArgList funcArgList = new FuncArgList();

    @Override
    protected FuncArgList defaultResult() {
        return funcArgList;
    }

    @Override
    public FuncArgList visitFuncArgList(PostgreSQLParser.FuncArgListContext ctx) {
        // COMMA(0) is null when the list has only one argument, so a separator is stored only for
        // two or more arguments. It is stored once, not once per comma.
        if (ctx.COMMA(0) != null) {
            funcArgList.setComma(ctx.COMMA(0).getText());
        }
        if (ctx.funcArgExpr() != null) {
            List<PostgreSQLParser.FuncArgExprContext> funcArgListContexts = ctx.funcArgExpr();
            SqlNodeList<FuncArgExpr> funcArgExprs = new SqlNodeList<>();
            // For example, (a, b, c) gives the comma text "," and three argument nodes in source
            // order.
            for (PostgreSQLParser.FuncArgExprContext funcArgListContext : funcArgListContexts) {
                funcArgExprs.addNode(new FuncArgExprVisitor().visit(funcArgListContext));
            }
            funcArgList.setFuncArgExpr(funcArgExprs);
        }
        return defaultResult();
    }
}
