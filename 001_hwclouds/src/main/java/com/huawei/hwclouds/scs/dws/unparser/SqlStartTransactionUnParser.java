/*
 * Writes a START TRANSACTION statement for the DWS dialect. It adds one clause per transaction
 * mode, in the node's order, and then ends the statement through the writer.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlStartTransaction;
import com.huawei.hwclouds.scs.sql.nodes.TransactionMode;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlStartTransaction.class, dialect = SqlDialect.DWS)
public class SqlStartTransactionUnParser implements UnParser<SqlStartTransaction> {
    @Override
    public void unparse(SqlStartTransaction node, SqlWriter writer, UnParserContext context) {
        writer.append("START").writeSpace(1).append("TRANSACTION");
        // A null or empty mode list yields just START TRANSACTION. Each mode adds its own leading
        // space, so the modes READ_ONLY then MYSQL_CONSISTENT_SNAPSHOT give START TRANSACTION READ
        // ONLY ISOLATION LEVEL REPEATABLE READ.
        if (node.getTransactionMode() != null && !node.getTransactionMode().isEmpty()) {
            for (TransactionMode mode : node.getTransactionMode()) {
                switch (mode) {
                    case READ_WRITE:
                        writer.writeSpace(1).append("READ").writeSpace(1).append("WRITE");
                        break;
                    case READ_ONLY:
                        writer.writeSpace(1).append("READ").writeSpace(1).append("ONLY");
                        break;
                    // The consistent-snapshot mode has no clause of its own here, so it is written
                    // as the repeatable-read isolation level.
                    case MYSQL_CONSISTENT_SNAPSHOT:
                        writer.writeSpace(1).append("ISOLATION").writeSpace(1).append("LEVEL")
                            .writeSpace(1).append("REPEATABLE").writeSpace(1).append("READ");
                        break;
                    default:
                        // Any other mode stops unparsing with a not-supported error that names the
                        // mode, so the writer may already hold partial output.
                        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                                "transaction mode " + mode);
                }
            }
        }
        // The statement is ended only when every mode in the list was handled.
        writer.sqlEnd();
    }
}
