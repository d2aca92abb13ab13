/*
 * Renders a DWS WHEN clause as WHEN, the condition, THEN and the result expression. Each sub-node
 * prints itself through its own unParse on the same writer and context.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.WhenClause;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WhenClause.class)
public class WhenClauseUnParser implements UnParser<WhenClause> {

    @Override
    public void unParse(WhenClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WHEN").writeSpace();
        sqlNode.getCondition().unParse(writer, context);
        // This space keeps the condition's output from running into the THEN keyword.
        writer.writeSpace();
        writer.append("THEN").writeSpace();
        sqlNode.getThenExpression().unParse(writer, context);
    }
}
