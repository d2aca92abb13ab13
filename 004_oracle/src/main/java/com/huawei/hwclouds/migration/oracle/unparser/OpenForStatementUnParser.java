/*
 * Writes an OPEN cursor FOR statement whose source is either a SELECT statement or, when no select
 * is present, an expression, followed by an optional USING clause after a space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.OpenForStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OpenForStatement.class)
public class OpenForStatementUnParser implements UnParser<OpenForStatement> {
    @Override
    public void unParse(OpenForStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OPEN").writeSpace();
        sqlNode.getCursorName().unParse(writer, context);
        writer.writeSpace().append("FOR").writeSpace();
        // The select takes precedence and the expression is read only when the select is null, so
        // one of the two must be set.
        if (sqlNode.getSelectStatement() != null) {
            sqlNode.getSelectStatement().unParse(writer, context);
        } else {
            sqlNode.getExpression().unParse(writer, context);
        }
        if (sqlNode.getUsingClause() != null) {
            writer.writeSpace();
            sqlNode.getUsingClause().unParse(writer, context);
        }
    }
}
