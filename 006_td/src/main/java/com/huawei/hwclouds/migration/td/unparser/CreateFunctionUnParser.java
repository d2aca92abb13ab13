/*
 * Delegates a CREATE FUNCTION node to its SQL-function child, which writes the whole definition.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CreateFunction;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CreateFunctionUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateFunction.class)
public class CreateFunctionUnParser implements UnParser<CreateFunction> {

    @Override
    public void unParse(CreateFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // When that child is null nothing at all is emitted, and no fallback text is written.
        if (sqlNode.getCreateSqlFunction() != null) {
            sqlNode.getCreateSqlFunction().unParse(writer, context);
        }
    }
}
