/*
 * Writes one statistics entry in one of two forms. The first is an index form built from the index
 * name, UNIQUE and ALL flags and one column name. The second is a list of column index nodes, each
 * of which renders itself.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ColumnIndex;
import com.huawei.hwclouds.migration.td.nodes.Statistic;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;

/**
 * StatisticUnparser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Statistic.class)
public class StatisticUnparser implements UnParser<Statistic> {
    @Override
    public void unParse(Statistic sqlNode, SqlWriter writer, UnParserContext context) {
        // A non-null index name selects the index form, and the column index list is then ignored.
        // A unique index i on column c with ALL set gives "UNIQUE INDEX i ALL ( c)".
        if (sqlNode.getIndexName() != null) {
            if (sqlNode.isUnique()) {
                writer.append("UNIQUE ");
            }
            writer.append("INDEX ").append(sqlNode.getIndexName()).writeSpace();
            if (sqlNode.isAll()) {
                writer.append("ALL ");
            }
            writer.append("( ").append(sqlNode.getColumnName()).append(")");
        } else {
            List<ColumnIndex> nodes = sqlNode.getColumnIndex();
            // Two or more column indexes are joined with commas inside parentheses, so a and b
            // give "( a, b )". A single entry is written bare. This branch expects the list to
            // hold at least one entry.
            if (nodes.size() > 1) {
                writer.append("( ");
                for (int i = 0; i < nodes.size(); i++) {
                    ColumnIndex node = nodes.get(i);
                    node.unParse(writer, context);
                    if (i < nodes.size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(" )");
            } else {
                nodes.get(0).unParse(writer, context);
            }
        }
    }
}
