/*
 * Renders a DWS WHEN branch whose THEN part is a statement list rather than one expression. The
 * WHEN expression and the statements each print themselves through their own unParse on the shared
 * writer.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.WhenOperandClause;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WhenOperandClause.class)
public class WhenOperandClauseUnParser implements UnParser<WhenOperandClause> {

    @Override
    public void unParse(WhenOperandClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WHEN").writeSpace();
        sqlNode.getWhenExpression().unParse(writer, context);
        writer.writeSpace();
        writer.append("THEN").writeSpace();
        // Nothing is written after the statements here, not even a space or a newline.
        sqlNode.getThenStatements().unParse(writer, context);
    }
}
