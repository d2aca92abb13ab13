/*
 * Builds a LimitClause holding the limit expression and, when written, the offset expression; each
 * is converted by its own ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.LimitClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class LimitClauseVisitor extends AbstractVisitor<LimitClause> {
    private final LimitClause limitClause = new LimitClause();

    @Override
    protected LimitClause defaultResult() {
        return limitClause;
    }


    @Override
    public LimitClause visitLimitClause(PostgreSQLParser.LimitClauseContext ctx) {
        // The limit value is visited with no null check, so this rule is assumed always to supply
        // it.
        limitClause.setSelectLimitValue(new ExpressionVisitor().visit(ctx.selectLimitValue()));
        if (ctx.selectOffsetValue() != null) {
            limitClause.setSelectOffsetValue(new ExpressionVisitor().visit(ctx.selectOffsetValue()));
        }
        return defaultResult();
    }
}
