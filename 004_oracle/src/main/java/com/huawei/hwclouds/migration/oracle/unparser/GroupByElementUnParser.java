/*
 * Writes one GROUP BY element: an optional expression, then, when a grouping type is set, its
 * keyword and a bracketed, comma-separated list of grouping-sets elements. Each list entry is
 * written by its own unparser. A single space always ends the output, so the next comma or keyword
 * stays separate.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GroupByElement;
import com.huawei.hwclouds.migration.oracle.model.GroupingSetsElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * GroupByElement InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GroupByElement.class)
public class GroupByElementUnParser implements UnParser<GroupByElement> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GroupByElement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }
        if (sqlNode.getType() != null) {
            writer.writeSpace(1).append(sqlNode.getType().getIdentifier()).writeSpace(1);
            // This list is read only when a type is set, and its list node must then be non-null.
            // An empty or null node list leaves the keyword with no brackets after it.
            List<GroupingSetsElement> groupingSetsElements = sqlNode.getGroupingSetsElements().getNodes();
            if (groupingSetsElements != null && groupingSetsElements.size() > 0) {
                writer.append("(");
                for (int i = 0; i < groupingSetsElements.size(); i++) {
                    groupingSetsElements.get(i).unParse(writer, context);
                    if (i != groupingSetsElements.size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(")");
            }
        }
        writer.writeSpace(1);
    }
}
