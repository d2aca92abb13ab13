/*
 * Turns a repeat node into a LOOP block whose last step is EXIT WHEN with the node's condition.
 * The body is therefore written ahead of the exit test.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.RepeatStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * RepeatStatementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RepeatStatement.class)
public class RepeatStatementUnParser implements UnParser<RepeatStatement> {
    @Override
    public void unParse(RepeatStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LOOP").writeSpace();
        sqlNode.getStatements().unParse(writer, context);
        // sqlEnd closes the body before the exit test and is called again after the condition.
        // Body s with condition x > 5 gives "LOOP s", then a terminator, then "EXIT WHEN x > 5", a
        // terminator and "END LOOP" on lines of their own.
        writer.sqlEnd().newLine().append("EXIT WHEN").writeSpace();
        sqlNode.getConditionalExpression().unParse(writer, context);
        writer.sqlEnd();
        writer.newLine().append("END LOOP");
    }
}
