/*
 * Renders DROP TABLE for one or more tables. Each table node unparses itself into the same writer,
 * with the tables separated by commas. CASCADE is written only when the writer's dialect accepts
 * it; for any other dialect the statement is rejected with a ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropTable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SqlDropTable unparser
 *
 */
@UnParserAnnotation(sqlnode = SqlDropTable.class, dialect = SqlDialect.DWS)
public class SqlDropTableUnParser implements UnParser<SqlDropTable> {
    /**
     * Used only to log the rejected CASCADE case before throwing.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlDropTableUnParser.class);

    /**
     * Emits DROP TABLE [IF EXISTS] t1, t2 [CASCADE].
     */
    @Override
    public void unparse(SqlDropTable sqlTable, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("TABLE");
        if (sqlTable.isExists()) {
            writer.writeSpace(1).append("IF").writeSpace(1).append("EXISTS");
        }
        writer.writeSpace(1);
        // Tables keep their list order, and a comma follows every table except the last, as in t1,
        // t2.
        for (int i = 0; i < sqlTable.getTables().size(); i++) {
            sqlTable.getTables().get(i).unparse(writer, context);
            if (i != sqlTable.getTables().size() - 1) {
                writer.append(", ");
            }
        }
        if (sqlTable.getDroptype() == SqlDropTable.DROPTYPE.CASCADE) {
            // The check uses the writer's dialect, not the DWS dialect in the annotation, so this
            // unparser can still throw when it writes for another dialect.
            switch (writer.getDialect()) {
                case DWS:
                case POSTGRESQL:
                    writer.writeSpace(1).append("CASCADE");
                    break;
                default:
                    LOGGER.error("Cascading delete is only supported in DWS and PostgreSql");
                    throw new ParserRuntimeException(
                            ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                            "Cascading delete is only supported in DWS and PostgreSql. Syntax : cascade of "
                                    + writer.getDialect());
            }
        }
        writer.sqlEnd();
    }
}
