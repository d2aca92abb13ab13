/*
 * Writes a window OVER clause that refers either to a named window or to an inline window
 * specification in parentheses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.OverClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * OverClause转SQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OverClause.class)
public class OverClauseUnParser implements UnParser<OverClause> {
    @Override
    public void unParse(OverClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OVER ");
        // The name wins when both are set; when neither is set, only OVER followed by a space is
        // written.
        if (sqlNode.getColId() != null) {
            writer.append(sqlNode.getColId());
        } else if (sqlNode.getWindowSpecification() != null) {
            writer.append("(");
            sqlNode.getWindowSpecification().unParse(writer, context);
            writer.append(")");
        }
    }
}
