/*
 * Builds a FrameClause from a window frame specification. It stores the mode keyword (RANGE, ROWS
 * or GROUPS), a start bound and an optional end bound, each built by its own FrameBoundVisitor,
 * and the optional exclusion type.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FrameClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FrameClauseVisitor extends AbstractVisitor<FrameClause> {
    private final FrameClause result = new FrameClause();

    @Override
    protected FrameClause defaultResult() {
        return result;
    }

    @Override
    public FrameClause visitOptFrameClause(PostgreSQLParser.OptFrameClauseContext ctx) {
        if (ctx.RANGE() != null) {
            result.setType(ctx.RANGE().getText());
        } else if (ctx.ROWS() != null) {
            result.setType(ctx.ROWS().getText());
        } else if (ctx.GROUPS() != null) {
            result.setType(ctx.GROUPS().getText());
        }

        // frameStart is visited with no null check, so every frame clause is expected to have a
        // start bound. Only frameEnd is optional, which covers the single-bound form.
        result.setFrameStart(new FrameBoundVisitor().visit(ctx.frameExtent().frameStart));
        if (ctx.frameExtent().frameEnd != null) {
            result.setFrameEnd(new FrameBoundVisitor().visit(ctx.frameExtent().frameEnd));
        }

        if (ctx.optWindowExclusionClause() != null) {
            // The exclusion is stored as the getText of its subtree, which joins the token texts
            // without spaces, so CURRENT ROW is stored as "CURRENTROW".
            result.setExclusion(ctx.optWindowExclusionClause().optWindowExclusionType().getText());
        }
        return defaultResult();
    }
}
