/*
 * Builds an ExprCaret node from an expression that may carry a leading unary operator, a list of
 * type names, an optional name and two optional labelled expressions. The operand is parsed by
 * ExprVisitor, and each type name by its own TypeNameVisitor. The labelled expressions go through
 * ExpressionVisitor and are stored as the time zone and caret expressions.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExprCaret;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprCaretVisitor extends AbstractVisitor<ExprCaret> {
    private ExprCaret exprCaret = new ExprCaret();

    @Override
    protected ExprCaret defaultResult() {
        return exprCaret;
    }

    @Override
    public ExprCaret visitExprCaret(PostgreSQLParser.ExprCaretContext ctx) {
        // Only the first matching operator in this chain is kept. With none of the four tokens,
        // opt stays unset.
        if (ctx.MINUS() != null) {
            exprCaret.setOpt(ctx.MINUS().getText());
        } else if (ctx.PLUS() != null) {
            exprCaret.setOpt(ctx.PLUS().getText());
        } else if (ctx.EXCLAMATION() != null) {
            // the exclamation mark is kept as the "!!" operator
            exprCaret.setOpt("!!");
        } else if (ctx.AT_SIGN() != null) {
            exprCaret.setOpt(ctx.AT_SIGN().getText());
        }

        exprCaret.setExpr(new ExprVisitor().visit(ctx.expr()));

        // The type-name list is always set, in source order, and is empty when the rule matched no
        // type names.
        SqlNodeList<TypeName> typeNameSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.typeName().size(); i++) {
            typeNameSqlNodeList.addNode(new TypeNameVisitor().visit(ctx.typeName().get(i)));
        }
        exprCaret.setTypeNameSqlNodeList(typeNameSqlNodeList);

        if (ctx.anyName() != null) {
            exprCaret.setAnyName(ctx.anyName().getText());
        }

        if (ctx.fExpression != null) {
            exprCaret.setTimeZoneExpression(new ExpressionVisitor().visit(ctx.fExpression));
        }

        if (ctx.sExpression != null) {
            exprCaret.setCaretExpression(new ExpressionVisitor().visit(ctx.sExpression));
        }

        return defaultResult();
    }
}
