/*
 * Emits a full query for DWS by delegating to the query node and then, when one is present, to the
 * FOR UPDATE node.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SelectStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes a query followed by its FOR UPDATE clause, if any.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectStatement.class)
public class SelectStatementUnParser implements UnParser<SelectStatement> {
    @Override
    public void unParse(SelectStatement sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getSelectOnlyStatement().unParse(writer, context);
        if (sqlNode.getForUpdateClause() != null) {
            // The FOR UPDATE unparser starts straight with its keywords, so this space is what
            // keeps them off the end of the query.
            writer.writeSpace(1);
            sqlNode.getForUpdateClause().unParse(writer, context);
        }
    }
}
