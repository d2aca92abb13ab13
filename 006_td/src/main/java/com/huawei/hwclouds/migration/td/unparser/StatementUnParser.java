/*
 * Unwraps a statement wrapper and renders its inner statement. A wrapper with nothing inside
 * writes nothing.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.Statement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * StatementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Statement.class)
public class StatementUnParser implements UnParser<Statement> {
    @Override
    public void unParse(Statement sqlNode, SqlWriter writer, UnParserContext context) {
        // The statement-list writer's type checks also read this inner statement, so the wrapper
        // adds no text of its own.
        if (sqlNode.getStatement() != null) {
            sqlNode.getStatement().unParse(writer, context);
        }
    }
}
