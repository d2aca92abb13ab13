/*
 * Writes one grouping-sets element, which may nest. The output is an optional expression,
 * bracketed or not, then an optional roll-up/cube list. Entries of that list are themselves
 * grouping-sets elements, written by this same unparser. The output always ends in one space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GroupingSetsElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * GroupingSetsElement InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GroupingSetsElement.class)
public class GroupingSetsElementUnParser implements UnParser<GroupingSetsElement> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GroupingSetsElement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExpression() != null) {
            if (sqlNode.isBrackets()) {
                writer.append("(");
                sqlNode.getExpression().unParse(writer, context);
                writer.append(")");
            } else {
                sqlNode.getExpression().unParse(writer, context);
            }
        } else if (sqlNode.isBrackets()) {
            // The empty grouping set "()" keeps its brackets.
            writer.append("()");
        }

        // getRollUpCube() must be non-null. Its node list may be null or empty, and then no
        // roll-up/cube text is written.
        List<GroupingSetsElement> groupingSetsElements = sqlNode.getRollUpCube().getNodes();
        if (groupingSetsElements != null && groupingSetsElements.size() > 0) {
            // The type text goes directly before the opening bracket. For example, type text
            // ROLLUP with two entries gives ROLLUP(, the first entry, a comma, the second entry,
            // then ). Each entry ends in a space, so an entry is never joined directly to the
            // comma that follows it.
            writer.writeSpace(1).append(sqlNode.getRollUpCubeType()).append("(");
            for (int i = 0; i < groupingSetsElements.size(); i++) {
                groupingSetsElements.get(i).unParse(writer, context);
                if (i != groupingSetsElements.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")");
        }
        writer.writeSpace(1);
    }
}
