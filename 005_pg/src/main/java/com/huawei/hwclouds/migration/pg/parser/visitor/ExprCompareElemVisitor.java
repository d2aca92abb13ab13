/*
 * Builds an ExprCompareElem node for one comparison tail: either an operator with its operand and
 * an optional ESCAPE expression, or a subquery operator with a sub type and a parenthesised select
 * or an expression. The visitor owns one node, fills it in visitExprCompareElem and returns it
 * through defaultResult. Nested parts go to fresh ExprCaretVisitor, ExpressionVisitor and
 * SelectWithParensVisitor instances.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExprCompareElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprCompareElemVisitor extends AbstractVisitor<ExprCompareElem> {
    private ExprCompareElem exprCompareElem = new ExprCompareElem();

    /**
     * 默认返回结果
     *
     * @return ExprCompareElem
     */
    @Override
    protected ExprCompareElem defaultResult() {
        return exprCompareElem;
    }

    /**
     * 比较表达式构造入口
     *
     * @param ctx 上下文
     * @return ExprCompareElem
     */
    @Override
    public ExprCompareElem visitExprCompareElem(PostgreSQLParser.ExprCompareElemContext ctx) {
        if (ctx.exprOperator() != null) {
            String exprOperatorValue = "";
            // Joins every child token of the operator, each followed by a space, so children NOT
            // and LIKE give "NOT LIKE " with a trailing space.
            for (int i = 0; i < ctx.exprOperator().getChildCount(); i++) {
                exprOperatorValue = exprOperatorValue + ctx.exprOperator().getChild(i).getText() + " ";
            }
            exprCompareElem.setExprOperator(exprOperatorValue);
            exprCompareElem.setExprCaret(new ExprCaretVisitor().visit(ctx.exprCaret()));
            // The escape expression is read only when ESCAPE is present, and the flag is set to
            // true just in that case.
            if (ctx.ESCAPE() != null) {
                exprCompareElem.setEscape(true);
                exprCompareElem.setExpression(new ExpressionVisitor().visit(ctx.expression()));
            }
        } else {
            // Reached when there is no plain operator; this branch reads the subquery-operator
            // form, and its operator text is joined the same way with trailing spaces.
            String subQueryOpValue = "";
            for (int i = 0; i < ctx.subQueryOp().getChildCount(); i++) {
                subQueryOpValue = subQueryOpValue + ctx.subQueryOp().getChild(i).getText() + " ";
            }
            exprCompareElem.setSubQueryOp(subQueryOpValue);
            exprCompareElem.setSubType(ctx.subType().getText());
            // A parenthesised select takes precedence; otherwise the right-hand side is read as an
            // expression.
            if (ctx.selectWithParens() != null) {
                exprCompareElem.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
            } else {
                exprCompareElem.setExpression(new ExpressionVisitor().visit(ctx.expression()));
            }
        }
        return defaultResult();
    }
}
