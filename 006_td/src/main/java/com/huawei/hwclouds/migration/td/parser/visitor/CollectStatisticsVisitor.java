/*
 * Converts a COLLECT STATISTICS parse node into a CollectStatistics node. The node holds the
 * collection source, one StatsTargetSpec per target, and a flag for the ON keyword. The source is
 * handled by CollectionSourceVisitor and each target by a new StatsTargetSpecVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CollectStatistics;
import com.huawei.hwclouds.migration.td.nodes.CollectionSource;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.StatsTargetSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class CollectStatisticsVisitor extends AbstractVisitor<CollectStatistics> {

    /**
     * Stays null until visitCollectStatistics runs, so defaultResult returns null before that
     * call.
     */
    private CollectStatistics collectStatistics;

    @Override
    protected CollectStatistics defaultResult() {
        return collectStatistics;
    }

    @Override
    public CollectStatistics visitCollectStatistics(TeradataParser.CollectStatisticsContext ctx) {
        // A new node on each call means calling this visitor again replaces, rather than merges
        // into, the earlier result.
        collectStatistics = new CollectStatistics();
        collectStatistics.setCollectionSource((CollectionSource) new CollectionSourceVisitor().visit(ctx.collectionSource()));

        // Targets are added in source order; with no targets the node still receives an empty
        // SqlNodeList.
        SqlNodeList<StatsTargetSpec> statsTargetSpecSqlNodeList = new SqlNodeList<>();
        ctx.statsTargetSpec().forEach(statsTargetSpecContext -> {
            StatsTargetSpec statsTargetSpec = (StatsTargetSpec) new StatsTargetSpecVisitor().visit(statsTargetSpecContext);
            statsTargetSpecSqlNodeList.addNode(statsTargetSpec);
        });
        collectStatistics.setStatsTargetSpecSqlNodeList(statsTargetSpecSqlNodeList);
        // The No flag is true exactly when the ON token is present in the parse node.
        collectStatistics.setNo(ctx.ON() != null);

        return defaultResult();
    }


}
