/*
 * Builds a BExpr node for three grammar forms: a wrapped expr, an IS test, or a binary qualified
 * operator. Operands are visited recursively with fresh BExprVisitor instances, and type operands
 * with TypeNameVisitor, which produces a tree of BExpr nodes. The IS and operator branches share
 * the fbExpr and sbExpr labels, so which slots get filled depends on the branch that matched.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.BExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * BExprVisitor
 */
public class BExprVisitor extends AbstractVisitor<BExpr> {
    private BExpr bExpr = new BExpr();

    @Override
    protected BExpr defaultResult() {
        return bExpr;
    }

    @Override
    public BExpr visitBExpr(PostgreSQLParser.BExprContext ctx) {
        // The checks run in order: expr first, then IS, then qualOp. A context that matches none
        // of them returns an empty node.
        if (ctx.expr() != null) {
            bExpr.setExpr(new ExprVisitor().visit(ctx.expr()));

        } else if (ctx.IS() != null) {
            bExpr.setFbExpr(new BExprVisitor().visit(ctx.fbExpr));

            // The presence of NOT becomes a boolean, so IS and IS NOT share one node shape.
            bExpr.setExistNot(ctx.NOT() != null);

            if (ctx.sbExpr != null) {
                bExpr.setSbExpr(new BExprVisitor().visit(ctx.sbExpr));
            } else if(ctx.typeList() != null){
                SqlNodeList<TypeName> typeNameSqlNodeList = new SqlNodeList<>();
                for (int i = 0; i < ctx.typeList().typeName().size(); i++) {
                    typeNameSqlNodeList.addNode(new TypeNameVisitor().visit(ctx.typeList().typeName().get(i)));
                }
                bExpr.setSbTypeNameSqlNodeList(typeNameSqlNodeList);
            }else {
                bExpr.setDocument(true);
            }

        } else if (ctx.qualOp() != null) {
            if (ctx.fbExpr != null) {
                bExpr.setFbExpr(new BExprVisitor().visit(ctx.fbExpr));
            } else if (ctx.fbType != null) {
                // A single type operand is still wrapped in a one-element list, so it uses the
                // same list type as the IS form's type list.
                SqlNodeList<TypeName> typeNameSqlNodeList = new SqlNodeList<>();
                typeNameSqlNodeList.addNode(new TypeNameVisitor().visit(ctx.fbType));
                bExpr.setFbTypeNameSqlNodeList(typeNameSqlNodeList);
            }

            // The operator is kept as raw text between the two operand slots.
            bExpr.setQualOp(ctx.qualOp().getText());

            if (ctx.sbExpr != null) {
                bExpr.setSbExpr(new BExprVisitor().visit(ctx.sbExpr));
            } else if (ctx.sbType != null) {
                SqlNodeList<TypeName> typeNameSqlNodeList = new SqlNodeList<>();
                typeNameSqlNodeList.addNode(new TypeNameVisitor().visit(ctx.sbType));
                bExpr.setSbTypeNameSqlNodeList(typeNameSqlNodeList);
            }

        }
        return defaultResult();
    }
}
