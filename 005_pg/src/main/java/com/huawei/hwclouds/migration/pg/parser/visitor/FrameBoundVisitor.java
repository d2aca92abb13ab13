/*
 * Builds a FrameBound for one window-frame bound in two independent steps. The first step picks
 * the start point: UNBOUNDED, CURRENT ROW or an offset expression. The second step picks the
 * PRECEDING or FOLLOWING direction.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FrameBound;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FrameBoundVisitor extends AbstractVisitor<FrameBound> {
    private final FrameBound result = new FrameBound();

    @Override
    protected FrameBound defaultResult() {
        return result;
    }

    @Override
    public FrameBound visitFrameBound(PostgreSQLParser.FrameBoundContext ctx) {
        if (ctx.UNBOUNDED() != null) {
            result.setUnbounded(ctx.UNBOUNDED().getText());
        } else if (ctx.CURRENT_P() != null && ctx.ROW() != null) {
            // The two tokens are joined with a single space and keep their case as written, so
            // current and row give "current row".
            result.setCurrentRow(ctx.CURRENT_P().getText() + " " + ctx.ROW().getText());
        } else if (ctx.expression() != null) {
            result.setValue(new ExpressionVisitor().visit(ctx.expression()));
        }

        // The direction is checked apart from the chain above, so an UNBOUNDED or offset bound
        // gets both its start point and its direction.
        if (ctx.PRECEDING() != null) {
            result.setPrecedingOrFollowing(ctx.PRECEDING().getText());
        } else if (ctx.FOLLOWING() != null) {
            result.setPrecedingOrFollowing(ctx.FOLLOWING().getText());
        }
        return defaultResult();
    }
}
