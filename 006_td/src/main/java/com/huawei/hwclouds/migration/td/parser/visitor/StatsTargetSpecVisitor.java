/*
 * Fills a StatsTargetSpec only for the COLUMN form, handing the column details to
 * StatsColumnSpecVisitor. Any other form returns the spec with nothing set.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.StatsColumnSpec;
import com.huawei.hwclouds.migration.td.nodes.StatsTargetSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * StatsTargetSpecVisitor
 *
 */
public class StatsTargetSpecVisitor extends AbstractVisitor<StatsTargetSpec> {
    private StatsTargetSpec statsTargetSpec = new StatsTargetSpec();

    @Override
    protected StatsTargetSpec defaultResult() {
        return statsTargetSpec;
    }

    @Override
    public StatsTargetSpec visitStatsTargetSpec(TeradataParser.StatsTargetSpecContext ctx) {

        // Without a COLUMN token, statsColumnSpec is not visited at all.
        if (ctx.COLUMN() != null) {
            statsTargetSpec.setStatsColumnSpec((StatsColumnSpec) new StatsColumnSpecVisitor().visit(ctx.statsColumnSpec()));
        }
        return defaultResult();
    }

}
