/*
 * Rewrites a multi-table DELETE for DWS. It finds the single named target among the table sources
 * and their joins and swaps it into the first source slot. It collects every join ON condition,
 * then writes the table sources with the delete flag set on the shared context. The collected
 * conditions and the statement's own WHERE follow as one AND-joined WHERE clause.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlJoinPart;
import com.huawei.hwclouds.scs.sql.nodes.SqlMultipleDeleteStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSourceItem;
import com.huawei.hwclouds.scs.sql.nodes.TableNameWithStar;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * SqlMultipleDelete是一个statement
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlMultipleDeleteStatement.class)
public class SqlMultipleDeleteStatementUnParser implements UnParser<SqlMultipleDeleteStatement> {

    @Override
    public void unparse(SqlMultipleDeleteStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DELETE ");
        // The modifiers are copied as keywords when present, in the fixed order LOW_PRIORITY,
        // QUICK, IGNORE.
        if (sqlNode.isIfHavePriority()) {
            writer.append("LOW_PRIORITY ");
        }
        if (sqlNode.isIfHaveQuick()) {
            writer.append("QUICK ");
        }
        if (sqlNode.isIfHaveIgnore()) {
            writer.append("IGNORE ");
        }
        // DWS deletes from the one table after DELETE FROM: the target named in the statement is
        // found among the table sources by its alias (by its name when it has none) and trades
        // places with the first source's table, so the table sources write it first and the others
        // into USING; the join conditions are joined to the WHERE with AND.
        writer.append("FROM ");
        List<TableNameWithStar> targets = sqlNode.getTableNameWithStarList().getNodes();
        // With more than one target, name stays null and isTarget never matches it, so the
        // statement ends in the "DELETE t1, t2 FROM" rejection below.
        String name = targets.size() == 1 ? targets.get(0).getTableName().replace("`", "") : null;
        // firstItem keeps the first source's original item so that it can be moved into the slot
        // the target is taken from.
        SqlTableSource first = sqlNode.getTableSources().getSqlTableSource().getNodes().get(0);
        SqlTableSourceItem firstItem = first.getSqlTableSourceItem();
        List<SqlCommentNode> conditions = new ArrayList<>();
        boolean found = false;
        for (SqlTableSource source : sqlNode.getTableSources().getSqlTableSource().getNodes()) {
            // Only the first match is swapped. If the target already is the first source, the swap
            // writes firstItem back and nothing changes. Example: for sources a and b JOIN c with
            // target c, the first source ends up holding c and the join holds a.
            if (!found && isTarget(source.getSqlTableSourceItem(), name)) {
                found = true;
                first.setSqlTableSourceItem(source.getSqlTableSourceItem());
                source.setSqlTableSourceItem(firstItem);
            }
            for (SqlJoinPart join : source.getSqlJoinPartSqlNodeList().getNodes()) {
                if (join.getUidList() != null) {
                    throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                            "Multi-table DELETE with a join USING (columns)", "JOIN ... USING");
                }
                if (!found && isTarget(join.getSqlTableSourceItem(), name)) {
                    found = true;
                    first.setSqlTableSourceItem(join.getSqlTableSourceItem());
                    join.setSqlTableSourceItem(firstItem);
                }
                if (join.getSqlExpression() != null) {
                    conditions.add(join.getSqlExpression());
                }
            }
        }
        if (!found) {
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                    "DELETE from other than one table of its sources", "DELETE t1, t2 FROM");
        }

        // The delete flag is on only while the table sources are written. Both flags are cleared
        // before the conditions are unparsed.
        context.setDeleteCase(true);
        sqlNode.getTableSources().unparse(writer, context);
        context.setDeleteCase(false);
        context.setHaveJoinPartCase(false);

        if (sqlNode.getCondition() != null) {
            conditions.add(sqlNode.getCondition());
        }
        // With more than one condition each is bracketed, so an OR in one stays inside it.
        for (int i = 0; i < conditions.size(); i++) {
            writer.append(i == 0 ? "WHERE " : "AND ");
            writer.append(conditions.size() > 1 ? "( " : "");
            conditions.get(i).unparse(writer, context);
            writer.append(conditions.size() > 1 ? ") " : "");
        }
        writer.sqlEnd();

    }

    /**
     * Compares the alias when one is set, otherwise the table name, ignoring backticks and case; a
     * null name never matches.
     */
    private static boolean isTarget(SqlTableSourceItem item, String name) {
        return String.valueOf(item.getUid() != null ? item.getUid() : item.getTableName()).replace("`", "")
                .equalsIgnoreCase(name);
    }
}
