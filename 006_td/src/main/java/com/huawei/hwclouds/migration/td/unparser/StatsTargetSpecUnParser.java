/*
 * Renders a statistics target spec by delegating to its column spec. A null column spec writes
 * nothing.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.StatsTargetSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * StatsTargetSpecUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StatsTargetSpec.class)
public class StatsTargetSpecUnParser implements UnParser<StatsTargetSpec> {
    @Override
    public void unParse(StatsTargetSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // The target spec adds no text of its own, so the column spec writer produces all of the
        // output.
        if (sqlNode.getStatsColumnSpec() != null) {
            sqlNode.getStatsColumnSpec().unParse(writer, context);
        }
    }
}
