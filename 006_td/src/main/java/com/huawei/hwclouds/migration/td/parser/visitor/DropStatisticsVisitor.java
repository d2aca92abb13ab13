/*
 * Builds a DropStatistics node. It records which keyword spelling was used, converts each
 * statistic through a fresh StatisticVisitor, and sets the TEMPORARY and ON flags and the indexed
 * item's name.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DropStatistics;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.Statistic;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析DropStatisticsContext节点
 */
public class DropStatisticsVisitor extends AbstractVisitor<DropStatistics> {
    private DropStatistics dropStatistics = new DropStatistics();

    @Override
    protected DropStatistics defaultResult() {
        return dropStatistics;
    }

    @Override
    public DropStatistics visitDropStatistics(TeradataParser.DropStatisticsContext ctx) {
        // The spelling is kept as token text, so the node reproduces whichever of STATISTICS,
        // STATS or STAT was written.
        if (ctx.STATISTICS() != null) {
            dropStatistics.setFullName(ctx.STATISTICS().getText());
        } else if (ctx.STATS() != null) {
            dropStatistics.setFullName(ctx.STATS().getText());
        } else if (ctx.STAT() != null) {
            dropStatistics.setFullName(ctx.STAT().getText());
        }
        // An ANTLR list accessor returns an empty list when no statistic is named, so an empty
        // list is set in that case.
        if (ctx.statistic() != null) {
            SqlNodeList<Statistic> statisticSqlNodeList = new SqlNodeList<>();
            ctx.statistic().forEach(statisticContext ->
                    statisticSqlNodeList.addNode(new StatisticVisitor().visit(statisticContext)));
            dropStatistics.setStatisticSqlNodeList(statisticSqlNodeList);
        }
        // indexedItem() is read without a null check here and for the name, so every DROP
        // STATISTICS context must include an indexed item.
        if (ctx.indexedItem().TEMPORARY() != null) {
            dropStatistics.setTemporary(true);
        }
        if (ctx.ON() != null) {
            dropStatistics.setOn(true);
        }
        dropStatistics.setName(ctx.indexedItem().name.getText());
        return dropStatistics;
    }


}
