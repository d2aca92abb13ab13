package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlInsertReplaceStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockTableElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockTables;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Unparses LOCK TABLES into one DWS LOCK TABLE statement per table
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLockTables.class)
public class SqlLockTableUnParser implements UnParser<SqlLockTables> {

    private static final Logger LOGGER = LogManager.getLogger(SqlInsertReplaceStatement.class);
    /**
     * Instance field, so names seen by an earlier unparse call on this same instance stay in the
     * set and are skipped in later calls.
     */
    private Set<String> tableName = new HashSet<>();

    @Override
    public void unparse(SqlLockTables lockTable, SqlWriter writer, UnParserContext context) {

        LOGGER.info("SqlLockTable unparse enter");
        // UNLOCK TABLES writes nothing at all, not even a statement terminator.
        if (lockTable.isUnlock()) {
            return;
        }

        List<SqlLockTableElement> tableElements = lockTable.getSqlLockTableElement().getNodes();
        // The loop is 1-based, so index - 1 is the current element.
        for (int index = 1; index <= tableElements.size(); index++) {

            // Any element whose table name chain is null throws NullPointerException here.
            String strTableName = tableElements.get(index - 1).getTableName().getTableName().getIdentifier();
            // each table is locked only once
            if (!tableName.contains(strTableName)) {
                // A statement break comes before every LOCK but the first. The last statement is
                // closed by the sqlEnd after the loop.
                if (!tableName.isEmpty()) {
                    writer.sqlEnd().newLine();
                }
                tableName.add(strTableName);
                writer.append("LOCK").writeSpace(1).append("TABLE").writeSpace(1);
                tableElements.get(index - 1).unparse(writer, context);
            }
        }

        writer.sqlEnd();
        LOGGER.info("SqlLockUnParser result: {}", writer.toSqlString());
    }
}
