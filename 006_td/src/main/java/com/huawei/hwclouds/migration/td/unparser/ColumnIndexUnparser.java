/*
 * Writes one statistics target as an optional column name followed by a space, then an optional
 * statistic name, preceded by AS when the node records it.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ColumnIndex;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * ColumnIndexUnparser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColumnIndex.class)
public class ColumnIndexUnparser implements UnParser<ColumnIndex> {

    @Override
    public void unParse(ColumnIndex sqlNode, SqlWriter writer, UnParserContext context) {
        // Either part may be null; with both null nothing is written at all.
        if (sqlNode.getColumnName() != null) {
            writer.append(sqlNode.getColumnName()).writeSpace();
        }
        if (sqlNode.getStatisticName() != null) {
            // AS is only emitted together with a statistic name, e.g. "c AS s" or, without the
            // flag, "c s".
            if (sqlNode.isAs()) {
                writer.append("AS ");
            }
            writer.append(sqlNode.getStatisticName());
        }
    }
}
