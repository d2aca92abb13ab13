/*
 * Writes the fixed text END TRANSACTION for the transaction-end statement.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.EndTransactionStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * EndTransaction Statement of Teradata
 * $END TRANSACTION
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = EndTransactionStatement.class)
public class EndTransactionStatementUnParser implements UnParser<EndTransactionStatement> {
    @Override
    public void unParse(EndTransactionStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The node's contents are never read, so every instance produces the same text.
        writer.append("END TRANSACTION");
    }
}
