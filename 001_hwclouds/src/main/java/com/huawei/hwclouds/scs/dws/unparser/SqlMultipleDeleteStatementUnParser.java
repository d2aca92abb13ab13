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
        // found among the table sources by its alias (by its name when it has none), the other
        // sources go into USING, and the join conditions are joined to the WHERE with AND.
        writer.append("FROM ");
        List<SqlTableSourceItem> items = new ArrayList<>();
        List<SqlCommentNode> conditions = new ArrayList<>();
        for (SqlTableSource source : sqlNode.getTableSources().getSqlTableSource().getNodes()) {
            items.add(source.getSqlTableSourceItem());
            for (SqlJoinPart join : source.getSqlJoinPartSqlNodeList().getNodes()) {
                if (join.getUidList() != null) {
                    throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                            "Multi-table DELETE with a join USING (columns)", "JOIN ... USING");
                }
                items.add(join.getSqlTableSourceItem());
                if (join.getSqlExpression() != null) {
                    conditions.add(join.getSqlExpression());
                }
            }
        }
        List<TableNameWithStar> targets = sqlNode.getTableNameWithStarList().getNodes();
        String name = targets.size() == 1 ? targets.get(0).getTableName().replace("`", "") : null;
        SqlTableSourceItem target = items.stream()
                .filter(item -> String.valueOf(item.getUid() != null ? item.getUid() : item.getTableName())
                        .replace("`", "").equalsIgnoreCase(name))
                .findFirst()
                .orElseThrow(() -> new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                        "DELETE from other than one table of its sources", "DELETE t1, t2 FROM"));
        target.unparse(writer, context);
        items.remove(target);
        for (int i = 0; i < items.size(); i++) {
            writer.append(i == 0 ? "USING " : ", ");
            items.get(i).unparse(writer, context);
        }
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
}
