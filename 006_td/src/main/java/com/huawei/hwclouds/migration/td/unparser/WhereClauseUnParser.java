/*
 * Writes a DWS WHERE clause in one of two forms: WHERE followed by the search expression, or WHERE
 * CURRENT OF followed by a cursor name.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.WhereClause;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WhereClause.class)
public class WhereClauseUnParser implements UnParser<WhereClause> {

    @Override
    public void unParse(WhereClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Nothing is written when both an expression and a cursor name are set
        if (sqlNode.getExpression() == null || sqlNode.getCursorName() == null) {
            // When neither an expression nor a cursor name is set, the output is the bare keyword
            // WHERE.
            writer.append("WHERE");
            if (sqlNode.getExpression() != null) {
                writer.writeSpace();
                sqlNode.getExpression().unParse(writer, context);
            } else if (sqlNode.getCursorName() != null) {
                // The cursor name is a plain string and is appended as it is, without an unParse
                // call.
                writer.writeSpace().append("CURRENT OF").writeSpace().append(sqlNode.getCursorName());
            }
        }
    }
}
