/*
 * Builds an ExprIsNot node for one of two forms: an IN list, or a comparison optionally followed
 * by an IS test or by postfix ISNULL or NOTNULL. visitExprIsNot picks the form and either fills
 * the IN part directly or delegates the comparison to ExprCompareVisitor. For the comparison form,
 * dealWithElem then records into the same visitor-owned node which test was written. The node is
 * returned through defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExprIsNot;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.InExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprIsNotVisitor extends AbstractVisitor<ExprIsNot> {
    private final ExprIsNot exprIsNot = new ExprIsNot();

    /**
     * exprIsNot result
     *
     * @return ExprIsNot
     */
    @Override
    protected ExprIsNot defaultResult() {
        return exprIsNot;
    }

    /**
     * exprIsNot Visitor
     *
     * @param ctx context
     * @return ExprIsNot
     */
    @Override
    public ExprIsNot visitExprIsNot(PostgreSQLParser.ExprIsNotContext ctx) {
        // With an IN list present only the IN part is filled; the comparison and IS fields stay
        // unset.
        if (ctx.inExpr() != null) {
            InExpr inExpr = new InExpr();
            // A parenthesised subquery is used when present; otherwise every expression of the
            // list is visited in order into a new list.
            if (ctx.inExpr().selectWithParens() != null) {
                inExpr.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.inExpr().selectWithParens()));
            } else {
                SqlNodeList<Expression> exprList = new SqlNodeList<>();
                for (int i = 0; i < ctx.inExpr().exprList().expression().size(); i++) {
                    exprList.addNode(new ExpressionVisitor().visit(ctx.inExpr().exprList().expression().get(i)));
                }
                inExpr.setExprList(exprList);
            }
            exprIsNot.setInExpr(inExpr);
        } else {
            exprIsNot.setExprCompare(new ExprCompareVisitor().visit(ctx.exprCompare()));
            dealWithElem(ctx);
        }
        return defaultResult();
    }

    /**
     * 解析ExprIsNotContext IS NOT 场景
     *
     * @param ctx 上下文
     */
    private void dealWithElem(PostgreSQLParser.ExprIsNotContext ctx) {
        // Only this IS branch reads NOT; the postfix forms below leave the not flag untouched and
        // put the negation into the keyword text instead.
        if (ctx.IS() != null) {
            exprIsNot.setExistIs(true);
            exprIsNot.setNot(ctx.NOT() != null);
            if (ctx.NULL_P() != null) {
                exprIsNot.setKeyWord(ctx.NULL_P().getText());
            } else if (ctx.TRUE_P() != null) {
                exprIsNot.setKeyWord(ctx.TRUE_P().getText());
            } else if (ctx.FALSE_P() != null) {
                exprIsNot.setKeyWord(ctx.FALSE_P().getText());
            } else if (ctx.UNKNOWN() != null) {
                exprIsNot.setKeyWord(ctx.UNKNOWN().getText());
            } else if (ctx.DISTINCT() != null) {
                exprIsNot.setKeyWord("DISTINCT FROM");
                exprIsNot.setExpression(new ExpressionVisitor().visit(ctx.expression()));
            } else if (ctx.OF() != null) {
                // OF stores the keyword and collects every listed type name in source order, each
                // through a fresh TypeNameVisitor.
                exprIsNot.setKeyWord("OF");
                SqlNodeList<TypeName> typeList = new SqlNodeList<>();
                for (int i = 0; i < ctx.typeList().typeName().size(); i++) {
                    typeList.addNode(new TypeNameVisitor().visit(ctx.typeList().typeName().get(i)));
                }
                exprIsNot.setTypeNameSqlNodeList(typeList);

            } else if (ctx.DOCUMENT_P() != null) {
                exprIsNot.setKeyWord(ctx.DOCUMENT_P().getText());
            } else if (ctx.NORMALIZED() != null) {
                // The normal form is optional: with NFC written the keyword becomes "NFC
                // NORMALIZED", and without it just "NORMALIZED".
                String value = "";
                if (ctx.unicodeNormalForm() != null) {
                    value = value + ctx.unicodeNormalForm().getText() + " ";
                }
                value = value + "NORMALIZED";
                exprIsNot.setKeyWord(value);
            }
        } else if (ctx.ISNULL() != null) {
            exprIsNot.setExistIs(true);
            exprIsNot.setKeyWord("NULL");
        } else if (ctx.NOTNULL() != null) {
            exprIsNot.setExistIs(true);
            exprIsNot.setKeyWord("NOT NULL");
        }
    }
}
