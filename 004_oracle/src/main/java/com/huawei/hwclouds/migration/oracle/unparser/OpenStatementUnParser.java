/*
 * Writes an OPEN cursor statement; when the node records parentheses, an argument list follows the
 * cursor name directly, with no space between them.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.OpenStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OpenStatement.class)
public class OpenStatementUnParser implements UnParser<OpenStatement> {
    @Override
    public void unParse(OpenStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OPEN").writeSpace();
        sqlNode.getCursorName().unParse(writer, context);
        // Parentheses are written whenever the paren flag is set, even if the argument list is
        // null, which gives output such as "OPEN c()".
        if (sqlNode.isParen()) {
            writer.append("(");
            if (sqlNode.getExpressionSqlNodeList() != null) {
                sqlNode.getExpressionSqlNodeList().unParse(writer, context);
            }
            writer.append(")");
        }
    }
}
