/*
 * Emits the fixed text "BEGIN TRANSACTION" for every BeginTransactionStatement in the DWS dialect,
 * ignoring the node's contents and the context.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.BeginTransactionStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * BeginTransactionStatementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BeginTransactionStatement.class)
public class BeginTransactionStatementUnParser implements UnParser<BeginTransactionStatement> {

    @Override
    public void unParse(BeginTransactionStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // No leading or trailing space and no terminator are written, so spacing and statement
        // ends come from the caller.
        writer.append("BEGIN TRANSACTION");
    }
}
