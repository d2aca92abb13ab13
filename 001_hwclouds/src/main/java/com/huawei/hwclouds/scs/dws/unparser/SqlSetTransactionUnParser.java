/*
 * Turns a SqlSetTransation node into a DWS transaction statement. The node's context picks the
 * prefix: SESSION becomes `SET SESSION CHARACTERISTICS AS TRANSACTION` and DEFAULT becomes `SET
 * LOCAL TRANSACTION`. Any other context logs an error and throws DSC_NOT_SUPPORT. The option node
 * is then unparsed with the context's node-list separator cleared, and the separator is restored
 * afterwards.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetTransation;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetTransation.class)
public class SqlSetTransactionUnParser implements UnParser<SqlSetTransation> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetTransactionUnParser.class);

    @Override
    public void unparse(SqlSetTransation sqlSetTransation, SqlWriter writer, UnParserContext unParserContext) {
        // Switching on the enum means a null transaction context throws a NullPointerException
        // before anything is written.
        switch (sqlSetTransation.getTransactionContext()) {
            case SESSION:
                writer.append("SET").writeSpace(1)
                        .append("SESSION").writeSpace(1)
                        .append("CHARACTERISTICS").writeSpace(1)
                        .append("AS").writeSpace(1)
                        .append("TRANSACTION");
                break;
            case DEFAULT:
                writer.append("SET").writeSpace(1)
                        .append("LOCAL").writeSpace(1)
                        .append("TRANSACTION");
                break;
            // The message carries the enum name of the context that was refused.
            default:
                LOGGER.error("Other declares are not supported in DSC");
                throw new ParserRuntimeException(
                        ParserExceptionDef.DSC_NOT_SUPPORT,
                        "Other declares : the property "
                                + sqlSetTransation.getTransactionContext().name());
        }
        // The empty separator affects only the option node's own unparse. Because the reset sits
        // in the finally block, an exception there still restores the separator for later
        // statements that share the context.
        unParserContext.setNodeListSeparator("");
        try {
            sqlSetTransation.getSqlTransactionOption().unparse(writer, unParserContext);
        } finally {
            unParserContext.resetNodeListSeparator();
        }
        writer.sqlEnd();
    }
}
