/*
 * Renders a begin-transaction node as DWS "BEGIN WORK" followed by one clause per transaction
 * mode, written in list order. Any mode outside the three handled cases stops rendering with a
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlBeginTransaction;
import com.huawei.hwclouds.scs.sql.nodes.TransactionMode;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlBeginTransaction.class)
public class SqlBeginTransactionUnParser implements UnParser<SqlBeginTransaction> {
    @Override
    public void unparse(SqlBeginTransaction begin, SqlWriter writer, UnParserContext context) {
        // Unlike the ALTER TABLE action unparsers, this statement starts with no leading space.
        writer.append("BEGIN").writeSpace(1).append("WORK");
        // A null or empty mode list yields just "BEGIN WORK".
        if (begin.getTransactionMode() == null || begin.getTransactionMode().isEmpty()) {
            return;
        }

        // Each mode adds its own leading space, and duplicates are written again, so [READ_ONLY,
        // MYSQL_CONSISTENT_SNAPSHOT] gives "BEGIN WORK READ ONLY ISOLATION LEVEL REPEATABLE READ".
        for (TransactionMode mode : begin.getTransactionMode()) {
            switch (mode) {
                case READ_WRITE:
                        writer.writeSpace(1).append("READ").writeSpace(1).append("WRITE");
                        break;
                case READ_ONLY:
                        writer.writeSpace(1).append("READ").writeSpace(1).append("ONLY");
                        break;
                // The consistent-snapshot mode is written as ISOLATION LEVEL REPEATABLE READ.
                case MYSQL_CONSISTENT_SNAPSHOT:
                        writer.writeSpace(1).append("ISOLATION").writeSpace(1).append("LEVEL")
                            .writeSpace(1).append("REPEATABLE").writeSpace(1).append("READ");
                        break;
                default:
                    // The exception is raised after earlier modes have already been appended to
                    // the writer.
                    throw new ParserRuntimeException("Unrecognized mode : " + mode);
            }
        }

    }
}
