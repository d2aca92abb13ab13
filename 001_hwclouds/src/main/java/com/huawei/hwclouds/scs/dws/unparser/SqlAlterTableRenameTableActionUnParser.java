/*
 * Writes the RENAME TO clause of an ALTER TABLE for DWS. It always emits only the new table's bare
 * name, never a database qualifier. A database on the new name is accepted only if the old name
 * carries the same database identifier; otherwise the method throws. It reads the old name that
 * SqlAlterTableUnParser sets on the action just before unparsing it.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterRenameTableAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterRenameTableAction.class)
public class SqlAlterTableRenameTableActionUnParser implements UnParser<SqlAlterRenameTableAction> {
    private static final Logger LOGGER = LogManager.getLogger(SqlAlterTableRenameTableActionUnParser.class);

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     * Renaming a table into a different database is rejected, so the database names are checked.
     *
     * @param sqlAlterRenameTableAction target abstract syntax tree node
     * @param writer target writer
     * @param unParserContext unParser context
     */
    @Override
    public void unparse(SqlAlterRenameTableAction sqlAlterRenameTableAction, SqlWriter writer,
            UnParserContext unParserContext) {
        // The keyword is written before validation, so a rejected rename still leaves " RENAME TO
        // " in the writer.
        writer.writeSpace(1).append("RENAME TO");
        writer.writeSpace(1);

        if (sqlAlterRenameTableAction.getNewTableName().getDatabaseName() != null) {
            // The identifiers are compared with an exact, case-sensitive equals. For example,
            // db1.t to db1.t2 writes "t2". Renaming t to db1.t2 throws because the old name has no
            // database, and db1.t to db2.t2 throws because the databases differ.
            if (sqlAlterRenameTableAction.getTableName().getDatabaseName() == null
                    || !sqlAlterRenameTableAction.getTableName()
                    .getDatabaseName()
                    .getIdentifier()
                    .equals(sqlAlterRenameTableAction.getNewTableName()
                    .getDatabaseName()
                    .getIdentifier())) {
                LOGGER.error("Cross-database renaming is not supported.");

                throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "Cross-database renaming",
                        "different database names");
            } else {
                sqlAlterRenameTableAction.getNewTableName().getTableName().unparse(writer, unParserContext);
            }
        } else {
            // When the new name has no database, it is written as given whatever the old name's
            // database is. For example, db1.t to t2 writes "t2".
            sqlAlterRenameTableAction.getNewTableName().getTableName().unparse(writer, unParserContext);
        }
    }
}
