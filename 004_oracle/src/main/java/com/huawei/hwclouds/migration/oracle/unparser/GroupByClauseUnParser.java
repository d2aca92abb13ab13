/*
 * Writes a GROUP BY clause with its comma-separated elements, then an optional HAVING part. The
 * two parts are checked independently, so an empty or null element list leaves out GROUP BY but
 * HAVING can still be written.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GroupByClause;
import com.huawei.hwclouds.migration.oracle.model.GroupByElement;
import com.huawei.hwclouds.migration.oracle.model.HavingClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * GroupByClause InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GroupByClause.class)
public class GroupByClauseUnParser implements UnParser<GroupByClause> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GroupByClause sqlNode, SqlWriter writer, UnParserContext context) {
        // getGroupByElements() is dereferenced here, so it must be set; only its node list may be
        // null or empty.
        List<GroupByElement> groupByElements = sqlNode.getGroupByElements().getNodes();
        if (groupByElements != null && groupByElements.size() > 0) {
            writer.append(" GROUP BY ");
            for (int i = 0; i < groupByElements.size(); i++) {
                groupByElements.get(i).unParse(writer, context);
                if (i != groupByElements.size() - 1) {
                    writer.append(", ");
                }
            }
        }
        HavingClause havingClause = sqlNode.getHavingClause();
        if (havingClause != null) {
            writer.append(" HAVING ");
            // If both the expression and the JSON condition are set, both are written one right
            // after the other with nothing between them. If neither is set, only the HAVING
            // keyword appears.
            if (havingClause.getExpression() != null) {
                havingClause.getExpression().unParse(writer, context);
            }
            if (havingClause.getJsonCondition() != null) {
                havingClause.getJsonCondition().unParse(writer, context);
            }
        }
    }
}
