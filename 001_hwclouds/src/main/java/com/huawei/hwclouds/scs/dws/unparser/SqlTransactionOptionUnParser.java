/*
 * Renders transaction characteristics, the isolation level and the access mode, into the writer.
 * Each part is preceded by a single space so it can follow text the caller has already written.
 * Both parts are optional: when the mode collection is null or empty and the access mode is null,
 * nothing is written at all.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTransactionOption;
import com.huawei.hwclouds.scs.sql.nodes.TransactionMode;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTransactionOption.class)
public class SqlTransactionOptionUnParser implements UnParser<SqlTransactionOption> {
    private static final Logger LOGGER = LogManager.getLogger(SqlTransactionOptionUnParser.class);

    @Override
    public void unparse(SqlTransactionOption transationOption, SqlWriter writer, UnParserContext context) {
        //隔离级别
        if (transationOption.getTransactionMode() != null && !transationOption.getTransactionMode().isEmpty()){
            writer.writeSpace(1).append("ISOLATION").writeSpace(1).append("LEVEL").writeSpace(1);
            // Each mode in the collection is written in turn after the ISOLATION LEVEL prefix.
            // Constant names with underscores become two words, so READ_COMMITTED produces "
            // ISOLATION LEVEL READ COMMITTED".
            Iterator<TransactionMode> iterator = transationOption.getTransactionMode().iterator();
            while (iterator.hasNext()){
                TransactionMode next = iterator.next();
                switch (next){
                    case SERIALIZABLE:
                        writer.append("SERIALIZABLE");
                        break;
                    case REPEATABLE_READ:
                        writer.append("REPEATABLE").writeSpace(1).append("READ");
                        break;
                    case READ_COMMITTED:
                        writer.append("READ").writeSpace(1).append("COMMITTED");
                        break;
                    case READ_UNCOMMITTED:
                        writer.append("READ").writeSpace(1).append("UNCOMMITTED");
                        break;
                    // A mode with no case here is logged and rejected with a
                    // ParserRuntimeException carrying DSC_NOT_SUPPORT. That aborts the conversion,
                    // leaving whatever was already appended in the writer.
                    default:
                        LOGGER.error("Unrecognized isolation level : " + next);
                        throw  new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                                "Unrecognized isolation level : " + next);
                }
            }

        }

        // The access mode is written after the isolation level. READ is always written first and
        // the checks below add the second word, e.g. READ_ONLY appends " READ ONLY".
        if (transationOption.getAccessMode() !=null){
            writer.writeSpace(1).append("READ").writeSpace(1);
            if (transationOption.getAccessMode().equals(SqlTransactionOption.AccessMode.READ_ONLY)){
                writer.append("ONLY");
            }
            if (transationOption.getAccessMode().equals(SqlTransactionOption.AccessMode.READ_WRITE)){
                writer.append("WRITE");
            }
        }
    }
}
