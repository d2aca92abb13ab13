/*
 * Writes an ON clause, either as a bare name or as a parenthesised expression rendered by the
 * expression node.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.OnClause;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * OnClauseUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OnClause.class)
public class OnClauseUnParser implements UnParser<OnClause> {
    @Override
    public void unParse(OnClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ON ");
        // A name takes precedence, and the expression is then never read. Without a name, an
        // expression a = b becomes "ON ( a = b)".
        if (sqlNode.getName() != null) {
            writer.append(sqlNode.getName());
        } else {
            writer.append("( ");
            sqlNode.getExpression().unParse(writer, context);
            writer.append(")");
        }
    }
}
