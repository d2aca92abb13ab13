/*
 * Wraps a multi-statement request in a BEGIN ... END block. Each contained statement is rendered
 * by its own node and is followed by a terminator and a newline.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.SqlMultiStatementRequest;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * SqlMultiStatementRequestUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlMultiStatementRequest.class)
public class SqlMultiStatementRequestUnParser implements UnParser<SqlMultiStatementRequest> {
    @Override
    public void unParse(SqlMultiStatementRequest sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("BEGIN").newLine();
        // A null statement list still yields the block shell, "BEGIN", a newline and "END". Unlike
        // the statement-list writer, no statement kind is skipped here, so every entry is written.
        if (sqlNode.getSqlStatementList() != null) {
            sqlNode.getSqlStatementList().forEach(
                statement -> {
                    statement.unParse(writer, context);
                    writer.sqlEnd().newLine();
                }
            );
        }
        writer.append("END");
    }
}
