/*
 * Emits an OPEN statement for a named cursor, adding a USING part that is rendered by the
 * parameter list node when parameters exist.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.OpenStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * OpenStatementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OpenStatement.class)
public class OpenStatementUnParser implements UnParser<OpenStatement> {
    @Override
    public void unParse(OpenStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OPEN").writeSpace().append(sqlNode.getCursorName());
        // USING is written only for a non-null, non-empty parameter list. For cursor c with
        // parameters x and y the output begins "OPEN c USING " and continues with the list, while
        // an empty list leaves just "OPEN c".
        if (sqlNode.getParameterList() != null && !sqlNode.getParameterList().isEmpty()) {
            writer.writeSpace().append("USING").writeSpace();
            sqlNode.getParameterList().unParse(writer, context);
        }
    }
}
