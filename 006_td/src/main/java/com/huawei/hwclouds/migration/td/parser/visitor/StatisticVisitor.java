/*
 * Builds a Statistic from a statistic context. UNIQUE and ALL tokens set flags. Then either the
 * INDEX form records the index and column names as text, or each columnIndex child is converted by
 * its own ColumnIndexVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ColumnIndex;
import com.huawei.hwclouds.migration.td.nodes.Statistic;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;

/**
 * StatisticVisitor
 *
 */
public class StatisticVisitor extends AbstractVisitor<Statistic> {
    private Statistic statistic = new Statistic();

    @Override
    protected Statistic defaultResult() {
        return statistic;
    }

    @Override
    public Statistic visitStatistic(TeradataParser.StatisticContext ctx) {
        // Flags are only ever set to true here, never cleared, so an absent token leaves the
        // Statistic's initial value.
        if (ctx.UNIQUE() != null) {
            statistic.setUnique(true);
        }
        if (ctx.ALL() != null) {
            statistic.setAll(true);
        }
        if (ctx.INDEX() != null) {
            statistic.setIndexName(ctx.indexName.getText());
            statistic.setColumnName(ctx.columnName.getText());
        } else {
            // In the non-INDEX form the column list is always set, empty when there are no
            // columnIndex children.
            ArrayList<ColumnIndex> columnIndexArrayList = new ArrayList<>();
            ctx.columnIndex().forEach(columnIndexContext -> columnIndexArrayList.add((ColumnIndex) new ColumnIndexVisitor().visit(columnIndexContext)));
            statistic.setColumnIndex(columnIndexArrayList);
        }
        return defaultResult();
    }

}
