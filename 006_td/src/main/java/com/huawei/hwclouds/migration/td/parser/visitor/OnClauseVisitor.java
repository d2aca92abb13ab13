/*
 * Reads an ON clause into an OnClause node holding either a plain name or a parsed expression,
 * never both.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.OnClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class OnClauseVisitor  extends AbstractVisitor<OnClause> {

    private OnClause onClause;

    public OnClauseVisitor() {
        this.onClause = new OnClause();
    }

    @Override
    protected OnClause defaultResult() {
        return onClause;
    }

    @Override
    public OnClause visitOnclause(TeradataParser.OnclauseContext ctx) {
        // The name form wins when present. Otherwise an expression is assumed and built by a fresh
        // ExpressionVisitor.
        if (ctx.name != null) {
            onClause.setName(ctx.name.getText());
        } else {
            onClause.setExpression((Expression) new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }
}
