/*
 * Renders an analytic OVER window by wrapping the optional partition, ORDER BY and windowing
 * clauses in parentheses. Each clause is delegated to its own unparser, in that fixed order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.OverClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * OverClauseUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OverClause.class)
public class OverClauseUnParser implements UnParser<OverClause> {
    @Override
    public void unParse(OverClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space keeps OVER apart from the preceding call; with all three parts absent
        // the output is just OVER followed by an empty pair of parentheses.
        writer.append(" OVER ( ");
        if (sqlNode.getQueryPartitionClause() != null) {
            sqlNode.getQueryPartitionClause().unParse(writer, context);
        }
        if (sqlNode.getOrderByClause() != null) {
            sqlNode.getOrderByClause().unParse(writer, context);
        }
        if (sqlNode.getWindowingClause() != null) {
            sqlNode.getWindowingClause().unParse(writer, context);
        }
        writer.append(" )");
    }
}
