/*
 * Builds a StmtOpen node from an OPEN statement context, which takes one of two forms. With a
 * cursor variable, it records the scroll option, the EXECUTE keyword, one query source and any
 * USING values. With a colId, it records the cursor name and its bound arguments. In both forms
 * the cursor name lands in the same cursorVariable field.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.OpenBound;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtOpen;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtOpenVisitor extends AbstractVisitor<StmtOpen> {

    private final StmtOpen result = new StmtOpen();

    @Override
    protected StmtOpen defaultResult() {
        return result;
    }

    @Override
    public StmtOpen visitStmtOpen(PostgreSQLParser.StmtOpenContext ctx) {
        if (ctx.cursorVariable() != null) {
            result.setCursorVariable(ctx.cursorVariable().getText());
            if (ctx.optScrollOption() != null) {
                // noScroll is set whenever optScrollOption was matched, without looking at the
                // option's words.
                result.setNoScroll(true);
            }
            if (ctx.EXECUTE() != null) {
                result.setExecute(ctx.EXECUTE().getText());
            }
            // Only one query source is stored, in this priority: a select statement, then a SQL
            // expression, then a plain expression.
            if (ctx.selectStmt() != null) {
                result.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
            } else if (ctx.sqlExpression() != null) {
                result.setExecutSqlExpression(new SqlExpressionVisitor().visit(ctx.sqlExpression()));
            } else if (ctx.expression() != null) {
                result.setExecuteExpression(new ExpressionVisitor().visit(ctx.expression()));
            }
            if (ctx.optOpenUsing() != null) {
                SqlNodeList<Expression> usingList = new SqlNodeList<>();
                ctx.optOpenUsing().exprList().expression()
                        .forEach(expressionContext -> usingList.addNode(new ExpressionVisitor().visit(expressionContext)));
                result.setUsingList(usingList);
            }
        } else if (ctx.colId() != null) {
            result.setCursorVariable(ctx.colId().getText());
            // The bound list is built only when its context is present and not empty; otherwise
            // openBoundList stays unset.
            if (ctx.optOpenBoundList() != null && !ctx.optOpenBoundList().isEmpty()) {
                SqlNodeList<OpenBound> openBoundList = new SqlNodeList<>();
                for (PostgreSQLParser.OptOpenBoundListItemContext optOpenBoundListItemContext : ctx.optOpenBoundList().optOpenBoundListItem()) {
                    OpenBound openBound = new OpenBound();
                    // A bound with a colId is stored under that name; without one, only its value.
                    // The expression is read for every item, so each item must carry one.
                    if (optOpenBoundListItemContext.colId() != null) {
                        openBound.setColId(optOpenBoundListItemContext.colId().getText());
                    }
                    openBound.setExpression(new ExpressionVisitor().visit(optOpenBoundListItemContext.expression()));
                    openBoundList.addNode(openBound);
                }
                result.setOpenBoundList(openBoundList);
            }
        }

        return defaultResult();
    }
}
