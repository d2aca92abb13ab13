/*
 * Builds an ArrayExpr node from an array literal context, which holds either a flat list of
 * expressions or a list of nested array expressions. Nested arrays are handled by recursion, each
 * through a new ArrayExprVisitor, so every nesting level gets its own node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ArrayExpr;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * ArrayExprVisitor
 */
public class ArrayExprVisitor extends AbstractVisitor<ArrayExpr> {
    private ArrayExpr arrayExpr = new ArrayExpr();

    @Override
    protected ArrayExpr defaultResult() {
        return arrayExpr;
    }

    @Override
    public ArrayExpr visitArrayExpr(PostgreSQLParser.ArrayExprContext ctx) {
        // An empty array, with neither list present, returns the node with both lists unset.
        if (ctx.exprList() != null) {

            SqlNodeList<Expression> exprList = new SqlNodeList<>();

            for (int i = 0; i < ctx.exprList().expression().size(); i++) {
                exprList.addNode(new ExpressionVisitor().visit(ctx.exprList().expression().get(i)));
            }

            arrayExpr.setExprList(exprList);
        } else if (ctx.arrayExprList() != null) {

            SqlNodeList<ArrayExpr> arrayExprSqlNodeList = new SqlNodeList<>();

            for (int i = 0; i < ctx.arrayExprList().arrayExpr().size(); i++) {
                // A new visitor is needed for each element because an instance always returns its
                // own ArrayExpr field; reusing this visitor would make every element this same
                // node.
                arrayExprSqlNodeList.addNode(new ArrayExprVisitor().visit(ctx.arrayExprList().arrayExpr().get(i)));
            }

            arrayExpr.setArrayExprSqlNodeList(arrayExprSqlNodeList);
        }
        return defaultResult();
    }
}
