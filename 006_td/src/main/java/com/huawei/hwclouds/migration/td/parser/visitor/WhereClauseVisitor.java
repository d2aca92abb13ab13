/*
 * Builds a WhereClause holding either a parsed search expression or a cursor name as text.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhereClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * WhereClauseVisitor
 *
 */
public class WhereClauseVisitor extends AbstractVisitor<WhereClause> {
    private final WhereClause result = new WhereClause();

    @Override
    protected WhereClause defaultResult() {
        return result;
    }

    @Override
    public WhereClause visitWhereClause(TeradataParser.WhereClauseContext ctx) {
        // The expression takes precedence. The cursor name is used only when there is no
        // expression, and when both are absent the clause is returned empty.
        if (ctx.expression() != null) {
            result.setExpression((Expression) new ExpressionVisitor().visit(ctx.expression()));
        } else if (ctx.cursorName != null) {
            result.setCursorName(ctx.cursorName.getText());
        }
        return defaultResult();
    }
}
