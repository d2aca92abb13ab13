package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlMultipleDeleteStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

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
        // With USING, this writes "DELETE FROM <tables> USING"; otherwise it writes "DELETE FROM
        // <tables>".
        if (sqlNode.isIfHaveUsing()) {
            writer.append("FROM ");
        }
        if (sqlNode.isIfHaveUsing()) {
            writer.append("USING ");
        } else {
            writer.append("FROM ");
        }

        // The delete-case flag is on only while the table sources are written, so join handling
        // can tell it is inside a DELETE.
        context.setDeleteCase(true);
        sqlNode.getTableSources().unparse(writer, context);
        context.setDeleteCase(false);


        if (sqlNode.getCondition() != null) {
            // If the table sources already wrote a join condition, the WHERE is already open, so
            // the condition is joined with AND instead.
            if (!context.isHaveJoinPartCase()) {
                writer.append("WHERE ");
                context.setHaveJoinPartCase(false);
            } else {
                writer.append("AND ");
            }
            sqlNode.getCondition().unparse(writer, context);
        }
        writer.sqlEnd();

    }
}
