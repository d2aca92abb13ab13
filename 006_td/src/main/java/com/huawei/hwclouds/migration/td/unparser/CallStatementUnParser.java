/*
 * Renders a CALL statement for DWS as "CALL", the procedure name, a space, and a parenthesised,
 * comma-separated list of argument expressions, each unparsed in order into the shared writer.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CallStatement;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CallStatementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CallStatement.class)
public class CallStatementUnParser implements UnParser<CallStatement> {

    @Override
    public void unParse(CallStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CALL ").append(sqlNode.getFunctionName());
        writer.writeSpace();
        writer.append("(");
        // The size is read once; an empty list gives "CALL name ()". Each element is cast to
        // Expression before it is unparsed.
        int size = sqlNode.getExpressionList().size();
        for (int i = 0; i < size; i++) {
            ((Expression) sqlNode.getExpressionList().get(i)).unParse(writer, context);
            // The separator is skipped after the last item, so three arguments a, b, c print as
            // "a, b, c".
            if (i < size - 1) {
                writer.append(", ");
            }
        }
        writer.append(")");
    }
}
