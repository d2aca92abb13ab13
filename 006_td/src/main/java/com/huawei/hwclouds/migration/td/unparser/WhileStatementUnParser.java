/*
 * Writes a DWS WHILE loop. WHILE and the condition come first, then LOOP on a new line, then the
 * body statements and END LOOP.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.WhileStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WhileStatement.class)
public class WhileStatementUnParser implements UnParser<WhileStatement> {

    @Override
    public void unParse(WhileStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WHILE").writeSpace();
        sqlNode.getConditionalExpression().unParse(writer, context);
        writer.newLine().append("LOOP").writeSpace();
        sqlNode.getStatements().unParse(writer, context);
        // No space or newline is written between the body's output and END LOOP.
        writer.append("END LOOP");
    }
}
