/*
 * Maps a WHERE clause node onto one WhereClause held by the visitor. It records the condition
 * expression, the cursor name, or both, each only when its node exists.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * visit method
 *
 */
public class WhereClauseVisitor extends AbstractVisitor<WhereClause> {
    private WhereClause whereClause = new WhereClause();

    @Override
    protected WhereClause defaultResult() {
        return whereClause;
    }

    @Override
    public WhereClause visitWhereClause(OracleParser.WhereClauseContext ctx) {
        // The checks are independent, so a field whose node is absent stays as the model left it.
        if (ctx.expression() != null) {
            whereClause.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.cursorName() != null) {
            whereClause.setSqlCursorName(new Identifier(ctx.cursorName().getText()));
        }
        return defaultResult();
    }
}
