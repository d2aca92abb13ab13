/*
 * Builds an OffsetClause from either an OFFSET value or a fetch-first value with its row-or-rows
 * word. The OFFSET branch is checked first, so it wins when both are present.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.OffsetClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class OffsetClauseVisitor extends AbstractVisitor<OffsetClause> {
    private final OffsetClause result = new OffsetClause();
    @Override
    protected OffsetClause defaultResult() {
        return result;
    }

    @Override
    public OffsetClause visitOffsetClause(PostgreSQLParser.OffsetClauseContext ctx) {
        if (ctx.selectOffsetValue() != null) {
            result.setSelectOffsetValue(new ExpressionVisitor().visit(ctx.selectOffsetValue()));
        } else if (ctx.selectFetchFirstValue() != null) {
            // For fetch-first, an expression is converted when present. Otherwise only the sign
            // token's text is stored, with MINUS checked before PLUS; if neither is present, no
            // value is set. rowOrRows is stored in every fetch-first case with no null check.
            if (ctx.selectFetchFirstValue().expr() != null) {
                result.setSelectFetchFirstValue(new ExpressionVisitor().visit(ctx.selectFetchFirstValue().expr()));
            } else if (ctx.selectFetchFirstValue().MINUS() != null) {
                result.setSelectFetchFirstValueMinus(ctx.selectFetchFirstValue().MINUS().getText());
            } else if (ctx.selectFetchFirstValue().PLUS() != null) {
                result.setSelectFetchFirstValuePlus(ctx.selectFetchFirstValue().PLUS().getText());
            }
            result.setRowOrRows(ctx.rowOrRows().getText());
        }
        return defaultResult();
    }
}
