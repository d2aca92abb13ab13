/*
 * Rebuilds an UPDATE statement in order: keyword, optional priority kept as a comment, table name,
 * optional alias, SET list, optional WHERE, then the statement end. The target table is recorded
 * in the context first so nested unparsers can read it. Two pieces of shared context state are
 * changed only briefly, around the table name and around the SET list.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * merge : UPDATE SQLDML
 * priority（IGNORE 除外）以注释形式保留
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlUpdate.class)
public class SqlUpdateUnParser implements UnParser<SqlUpdate> {
    private static final Logger LOGGER = LogManager.getLogger(SqlUpdateUnParser.class);

    @Override
    public void unparse(SqlUpdate update, SqlWriter writer, UnParserContext context) {
        // 记录当前表名
        context.setCurrentTableName(update.getTableName());
        //UPDATE
        writer.append("UPDATE");
        writer.writeSpace(1);
        // priority
        if (update.getPriority() != null) {
            if (update.getPriority().equalsIgnoreCase("IGNORE")) {
                LOGGER.error("IGNORE is not supported in dws.");
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ignore");
            }
            writer.append("/* " + update.getPriority() + "*/").writeSpace(1);
        }
        // 表名
        context.setOriSchema(true);
        update.getTableName().unparse(writer, context);
        context.setOriSchema(false);
        //tablealia
        if (update.getTableNameAlias() != null) {
            writer.writeSpace(1);
            writer.append("AS").writeSpace(1);
            // TODO 是否需要设置schema
            update.getTableNameAlias().unparse(writer, context);
        }
        writer.writeSpace(1);
        unparseComment(update.getTableName(),writer);
        // set
        writer.append("SET").writeSpace(1);
        // SETLIST
        context.setNodeListSeparator(",");
        // The comma separator applies only to the SET list. The finally block restores the default
        // even if a column fails to unparse, so later lists are not joined with commas.
        try {
            update.getUpdateColumns().unparse(writer, context);
        } finally {
            context.resetNodeListSeparator();
        }
        if (update.getWhereClause() != null) {
            writer.writeSpace(1).append("WHERE").writeSpace(1);
            update.getWhereClause().unparse(writer, context);
        }
        writer.sqlEnd();
    }
}
