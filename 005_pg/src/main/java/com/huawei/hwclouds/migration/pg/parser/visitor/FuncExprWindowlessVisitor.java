/*
 * Wraps a function call that has no window clause. It holds either a common built-in
 * sub-expression or a general function application, tried in that order, each delegated to its
 * matching visitor. If neither child exists, the returned node stays empty.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncExprWindowless;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncExprWindowlessVisitor extends AbstractVisitor<FuncExprWindowless> {
    private FuncExprWindowless funcExprWindowless = new FuncExprWindowless();

    @Override
    protected FuncExprWindowless defaultResult() {
        return funcExprWindowless;
    }

    @Override
    public FuncExprWindowless visitFuncExprWindowless(PostgreSQLParser.FuncExprWindowlessContext ctx) {
        if (ctx.funcExprCommonSubExpr() != null) {
            funcExprWindowless.setFuncExprCommonSubExpr(new FuncExprCommonSubExprVisitor().visit(ctx.funcExprCommonSubExpr()));
        } else if (ctx.funcApplication() != null) {
            funcExprWindowless.setFuncApplication(new FuncApplicationVisitor().visit(ctx.funcApplication()));
        }
        return defaultResult();
    }
}
