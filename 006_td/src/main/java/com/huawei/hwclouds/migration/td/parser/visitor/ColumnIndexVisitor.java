/*
 * Fills a ColumnIndex with the column name, whether AS was written, and an optional statistic
 * name. The values are read as raw token text.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ColumnIndex;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class ColumnIndexVisitor extends AbstractVisitor<ColumnIndex> {
    private ColumnIndex columnIndex = new ColumnIndex();

    @Override
    protected ColumnIndex defaultResult() {
        return columnIndex;
    }

    @Override
    public ColumnIndex visitColumnIndex(TeradataParser.ColumnIndexContext ctx) {
        columnIndex.setColumnName(ctx.columnName.getText());
        // The AS flag is only ever set to true here; when AS is absent the node keeps its default.
        if (ctx.AS()!=null) {
            columnIndex.setAs(true);
        }
        // The statistic name is optional in the source, so it is set only when that token was
        // matched.
        if (ctx.statisticeName!=null) {
            columnIndex.setStatisticName(ctx.statisticeName.getText());
        }

        return defaultResult();
    }
}
