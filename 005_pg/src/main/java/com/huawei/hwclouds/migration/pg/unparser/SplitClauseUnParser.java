/*
 * Writes the split specification of a partition split for DWS: an optional AT list and an optional
 * INTO list of partitions, either one or both.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SplitClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SplitClause.class)
public class SplitClauseUnParser implements UnParser<SplitClause> {
    @Override
    public void unParse(SplitClause sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getAtPartition() != null) {
            // The leading space lets this follow the preceding text directly; the AT value is
            // written as it is inside the brackets.
            writer.append(" AT (");
            writer.append(sqlNode.getAtPartition());
            writer.append(")");
            writer.writeSpace();
        }
        if (sqlNode.getIntoPartitions() != null) {
            writer.append("INTO (");
            List<String> fragments = sqlNode.getIntoPartitions();
            // Each name gets a PARTITION prefix, e.g. [p1, p2] gives "INTO (PARTITION p1,
            // PARTITION p2)" with no trailing space.
            for (int i = 0; i < fragments.size(); i++) {
                if (i > 0) {
                    writer.append(", ");
                }
                writer.append("PARTITION ").append(fragments.get(i));
            }
            writer.append(")");
        }
    }
}
