/*
 * Writes a whole ALTER TABLE node for DWS. The listed actions are unparsed into a separate writer
 * after a shared "ALTER TABLE [IF EXISTS] name" prefix and joined by commas. That statement is
 * copied to the output only if some action wrote text. Index extension SQL, column renames, index
 * renames and independent SQL then follow, with ";" as the context's node-list separator. A REMOVE
 * PARTITIONING clause is emitted only inside a SQL comment.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterRenameTableAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTable.class)
public class SqlAlterTableUnParser implements UnParser<SqlAlterTable> {
    private static final Logger LOGGER = LogManager.getLogger(SqlAlterTableUnParser.class);

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer  target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlAlterTable sqlNode, SqlWriter writer, UnParserContext context) {
        // Set first so that action unparsers such as truncate-partition and check-constraint can
        // read the table name. It is not cleared on return.
        context.setCurrentTableName(sqlNode.getTableName());
        if (!sqlNode.getActions().isEmpty()) {
            SqlWriter nWriter = writer.cloneEmpty();
            nWriter.append("ALTER TABLE");
            if (sqlNode.isExists()) {
                nWriter.writeSpace(1).append("IF EXISTS");
            }
            nWriter.writeSpace(1);
            sqlNode.getTableName().unparse(nWriter, context);
            // The prefix length is the baseline. If the length is unchanged after all actions,
            // none of them wrote anything; for example, "ALTER TABLE t" has length 13.
            long strLength = nWriter.toSqlString().getSql().length();
            for (int i = 0; i < sqlNode.getActions().size(); i++) {
                // Only the exact class gets the table name; subclasses of the rename action do
                // not.
                if (sqlNode.getActions().get(i).getClass().equals(SqlAlterRenameTableAction.class)) {
                    sqlNode.getActions().get(i).setTableName(sqlNode.getTableName());
                }
                sqlNode.getActions().get(i).unparse(nWriter, context);
                // A comma separates actions, unless the action already ended its output with one
                // or no action has written anything yet.
                if (i != sqlNode.getActions().size() - 1) {
                    String sql = nWriter.toSqlString().getSql();
                    // For example, if action A writes " ADD c", B writes nothing and C writes "
                    // DROP d", the result is "ALTER TABLE t ADD c, DROP d". B adds no comma
                    // because the text already ends with one.
                    if (!sql.endsWith(",") && sql.length() != strLength) {
                        nWriter.append(",");
                    }
                }
            }
            if (strLength != nWriter.toSqlString().getSql().length()) {
                String sqlEnd = nWriter.toSqlString().getSql();
                // A trailing comma remains when the last actions write nothing. The text minus its
                // last character is copied into a fresh writer, because the writer is only
                // appended to.
                if (sqlEnd.endsWith(",")) {
                    SqlWriter sqlWriter = nWriter.cloneEmpty();
                    sqlWriter.append(sqlEnd.substring(0, sqlEnd.length() - 1));
                    sqlWriter.sqlEnd();
                    writer.append(sqlWriter);
                } else {
                    nWriter.sqlEnd();
                    writer.append(nWriter);
                }
            }
        }
        // Statements from the following lists are separated by ";". An exception from the
        // alter-type check leaves this separator set, because the reset comes later.
        context.setNodeListSeparator(";");

        sqlNode.getIndexExtNodeSql().unparse(writer, context);

        for (int i = 0; i < sqlNode.getSqlRenameColumnList().size(); i++) {
            sqlNode.getSqlRenameColumnList().get(i).unparse(writer, context);
        }

        for (int i = 0; i < sqlNode.getSqlRenameIndexList().size(); i++) {
            sqlNode.getSqlRenameIndexList().get(i).unparse(writer, context);
        }

        // Output from the earlier parts is already in the writer when this check throws.
        if (sqlNode.getAlterType() != null) {
            LOGGER.error("IndexVisibility, storagePolicy ...etc of alter table actions are not supported in DWS.");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, 
                    "IndexVisibility, storagePolicy ...etc of alter table actions");
        }

        sqlNode.getIndependentSqls().unparse(writer, context);
        context.resetNodeListSeparator();

        if (sqlNode.isRemovePartition()) {
            SqlWriter sqlWriter = writer.cloneEmpty();
            sqlWriter.append("/* ").append("ALTER TABLE").writeSpace(1);
            sqlNode.getTableName().unparse(sqlWriter, context);
            sqlWriter.writeSpace(1)
                    .append("REMOVE").writeSpace(1)
                    .append("PARTITIONING;")
                    .writeSpace(1)
                    .append("*/");
            writer.append(sqlWriter);
        }
    }
}
