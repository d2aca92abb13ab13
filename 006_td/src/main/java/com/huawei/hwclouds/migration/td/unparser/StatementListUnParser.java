/*
 * Writes a list of statements, one after another, each followed by a statement terminator and a
 * newline. Begin-transaction and end-transaction statements are dropped from the output.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.BeginTransactionStatement;
import com.huawei.hwclouds.migration.td.nodes.EndTransactionStatement;
import com.huawei.hwclouds.migration.td.nodes.Statement;
import com.huawei.hwclouds.migration.td.nodes.Statements;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * StatementListUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Statements.class)
public class StatementListUnParser implements UnParser<Statements> {
    @Override
    public void unParse(Statements sqlNode, SqlWriter writer, UnParserContext context) {
        // A null list produces no output. An empty list produces none either, because the loop
        // simply does not run.
        if (sqlNode.getStatementList() == null) {
            return;
        }
        for (Statement statement : sqlNode.getStatementList()) {
            // The test inspects the wrapped inner statement, not the wrapper itself. A list of
            // begin transaction, update and end transaction therefore emits only the update,
            // followed by its terminator and a newline.
            if (statement.getStatement() instanceof BeginTransactionStatement
                || statement.getStatement() instanceof EndTransactionStatement) {
                continue;
            }
            statement.unParse(writer, context);
            writer.sqlEnd().newLine();
        }
    }
}
