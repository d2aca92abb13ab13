/*
 * Writes an SQL statement inside procedural code by delegating to whichever single child it holds,
 * adding no separator or terminator of its own.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SqlStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node SqlStatement
 *
 * @see SqlStatement
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlStatement.class)
public class SqlStatementUnParser implements UnParser<SqlStatement> {
    @Override
    public void unParse(SqlStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // Children are tried in a fixed order: execute immediate, DML, cursor manipulation,
        // transaction control, truncate. Only the first non-null one is written, so if several
        // were set the later ones would be dropped. When none is set, nothing is written.
        if (sqlNode.getExecuteImmediate() != null) {
            sqlNode.getExecuteImmediate().unParse(writer, context);
        } else if (sqlNode.getDmlStatement() != null) {
            sqlNode.getDmlStatement().unParse(writer, context);
        } else if (sqlNode.getCursorManipulationStatements() != null) {
            sqlNode.getCursorManipulationStatements().unParse(writer, context);
        } else if (sqlNode.getTransactionControlStatements() != null) {
            sqlNode.getTransactionControlStatements().unParse(writer, context);
        } else if (sqlNode.getTruncateTable() != null) {
            sqlNode.getTruncateTable().unParse(writer, context);
        }
    }
}
