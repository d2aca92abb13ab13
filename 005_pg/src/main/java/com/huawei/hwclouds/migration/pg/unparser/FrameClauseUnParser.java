/*
 * Writes a window frame clause: the frame type, then either a single start bound or a BETWEEN
 * start AND end range, then an optional EXCLUDE suffix. Each bound is rendered by its own
 * unparser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FrameClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FrameClause.class)
public class FrameClauseUnParser implements UnParser<FrameClause> {
    @Override
    public void unParse(FrameClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getType()).writeSpace();
        // A non-null end bound is what selects the BETWEEN form, and the start bound is required
        // in both forms. For example, the type ROWS with both bounds gives ROWS BETWEEN UNBOUNDED
        // PRECEDING AND CURRENT ROW.
        if (sqlNode.getFrameEnd() != null) {
            writer.append("BETWEEN").writeSpace();
            sqlNode.getFrameStart().unParse(writer, context);
            writer.writeSpace().append("AND").writeSpace();
            sqlNode.getFrameEnd().unParse(writer, context);
        } else {
            sqlNode.getFrameStart().unParse(writer, context);
        }
        if (sqlNode.getExclusion() != null) {
            // The exclusion text is appended verbatim after EXCLUDE.
            writer.writeSpace().append("EXCLUDE").writeSpace().append(sqlNode.getExclusion());
        }
    }
}
