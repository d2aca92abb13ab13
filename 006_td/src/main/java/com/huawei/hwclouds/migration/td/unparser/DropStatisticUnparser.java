/*
 * Writes DROP STATISTICS and, for the ON form only, the object name followed by each statistic
 * node rendered in order.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.DropStatistics;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.Statistic;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;

/**
 * drop statistics Statement of Teradata
 * TD Grammar:
 *    DROP STATISTICS ON <TABLE-OBJECT-NAME>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropStatistics.class)
public class DropStatisticUnparser implements UnParser<DropStatistics> {
    @Override
    public void unParse(DropStatistics sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DROP ").append("STATISTICS").writeSpace();
        SqlNodeList<Statistic> statisticSqlNodeList = sqlNode.getStatisticSqlNodeList();
        // Without the ON flag the output is just "DROP STATISTICS ". The ON keyword itself is
        // never written; the name follows STATISTICS directly.
        if (sqlNode.isOn()) {
            writer.append(sqlNode.getName()).writeSpace();
            // A null list, or a list with null nodes, writes no statistics at all.
            List<Statistic> nodes = statisticSqlNodeList != null ? statisticSqlNodeList.getNodes() : null;
            if (nodes != null) {
                for (int i = 0; i < nodes.size(); i++) {
                    // Statistics are rendered back to back. No separator is added between them
                    // here.
                    nodes.get(i).unParse(writer, context);
                }
            }
        }
    }
}
