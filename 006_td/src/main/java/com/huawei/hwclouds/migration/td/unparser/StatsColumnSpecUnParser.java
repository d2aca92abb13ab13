/*
 * Writes a statistics column spec as a comma-separated list of expressions. The list can be
 * wrapped in parentheses and can be followed by an AS keyword and a statistics name, depending on
 * the node's flags.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.StatsColumnSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;

/**
 * StatsColumnSpecUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StatsColumnSpec.class)
public class StatsColumnSpecUnParser implements UnParser<StatsColumnSpec> {
    @Override
    public void unParse(StatsColumnSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // The expression list node itself is dereferenced without a check, and only its inner list
        // is tested for null. A null inner list suppresses all output, including the parentheses
        // and the statistics name.
        List<Expression> nodes = sqlNode.getExpressionSqlNodeList().getNodes();
        if (nodes != null) {
            if (sqlNode.isParentheses()) {
                writer.append("(");
            }
            // Separators go only between items, so expressions a and b with parentheses on give
            // "(a, b)". A single expression gets no comma.
            for (int i = 0; i < nodes.size(); i++) {
                Expression node = nodes.get(i);
                node.unParse(writer, context);
                if (i < nodes.size() - 1) {
                    writer.append(", ");
                }
            }
            if (sqlNode.isParentheses()) {
                writer.append(")");
            }
            // The AS flag and the statistics name are checked independently, so either one can
            // appear without the other.
            if (sqlNode.isAs()) {
                writer.append("AS ");
            }
            if (sqlNode.getStatisticsName() != null) {
                writer.append(sqlNode.getStatisticsName());
            }
        }
    }
}
