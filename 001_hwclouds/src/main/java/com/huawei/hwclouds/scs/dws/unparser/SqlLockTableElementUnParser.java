/*
 * Turns one table entry of a lock statement into the DWS form "name IN <mode> MODE". The
 * read-style lock actions map to ACCESS SHARE and the write-style ones map to ACCESS EXCLUSIVE.
 * Any other lock action is logged and rejected with a ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockTableElement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Unparses a single LOCK TABLE element into a DWS lock mode
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLockTableElement.class)
public class SqlLockTableElementUnParser implements UnParser<SqlLockTableElement> {

    private static final Logger LOGGER = LogManager.getLogger(SqlLockTableElementUnParser.class);

    @Override
    public void unparse(SqlLockTableElement lockTableElement, SqlWriter writer, UnParserContext context) {
        // A missing table name is skipped, so the element then starts with the space before IN.
        if (lockTableElement.getTableName() != null) {
            lockTableElement.getTableName().unparse(writer, context);
        }

        // Example: table t with READ LOCAL becomes "t IN ACCESS SHARE MODE", and with WRITE it
        // becomes "t IN ACCESS EXCLUSIVE MODE".
        writer.writeSpace(1).append("IN").writeSpace(1);
        switch (lockTableElement.getLockActions()) {
            case READ:
            case MYSQL_READ_LOCAL:
                // READ LOCAL takes the same mode as READ.
                writer.append("ACCESS").writeSpace(1).append("SHARE");
                break;
            case WRITE:
            case MYSQL_LOW_PRIORITY_WRITE:
                // LOW_PRIORITY WRITE takes the same mode as WRITE.
                writer.append("ACCESS").writeSpace(1).append("EXCLUSIVE");
                break;
            default:
                LOGGER.error("Other lock actions are not supported in DSC");
                // The throw comes before MODE is written, so a rejected element leaves "t IN " in
                // the writer.
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                        "the lock actions " + lockTableElement.getLockActions());
        }
        writer.writeSpace(1).append("MODE");
    }


}
