/*
 * Writes a DWS DELETE FROM statement with an optional WHERE clause. The target table is recorded
 * in the shared unparse context before anything is written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeleteStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDeleteStatement.class)
public class SqlDeleteUnParser implements UnParser<SqlDeleteStatement> {
    private static final Logger LOGGER = LogManager.getLogger(SqlDeleteStatement.class);

    @Override
    public void unparse(SqlDeleteStatement delete, SqlWriter writer, UnParserContext context) {
        // The context keeps this table after the method returns, because nothing here resets it.
        context.setCurrentTableName(delete.getTableName());
        writer.append("DELETE");
        writer.writeSpace(1);
        writer.append("FROM");
        writer.writeSpace(1);
        // The original-schema flag is on only while the table name is unparsed. It is cleared
        // before the WHERE clause, so the condition is unparsed with it off.
        context.setOriSchema(true);
        delete.getTableName().unparse(writer, context);
        context.setOriSchema(false);
        if (delete.getWhereClause() != null) {
            writer.writeSpace(1).append("WHERE").writeSpace(1);
            delete.getWhereClause().unparse(writer, context);
        }
        writer.sqlEnd();
    }
}
