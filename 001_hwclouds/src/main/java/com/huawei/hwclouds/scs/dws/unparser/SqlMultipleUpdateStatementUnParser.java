/*
 * Writes a multi-table UPDATE in DWS form: UPDATE with the first table source, a SET list of
 * column assignments, the remaining table sources in a FROM clause, and an optional WHERE. Each
 * assignment's comment is written right after it, and sqlEnd closes the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlMultipleUpdateStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElementInMul;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlMultipleUpdate是一个statement
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlMultipleUpdateStatement.class)
public class SqlMultipleUpdateStatementUnParser implements UnParser<SqlMultipleUpdateStatement> {

    @Override
    public void unparse(SqlMultipleUpdateStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("UPDATE ");
        // LOW_PRIORITY and IGNORE are copied as keywords when present, in that order.
        if (sqlNode.isIfHavePriority()) {
            writer.append("LOW_PRIORITY ");
        }
        if (sqlNode.isIfHaveIgnore()) {
            writer.append("IGNORE ");
        }

        // the first table is the update target, the others go into FROM
        SqlNodeList<SqlTableSource> sqlTableSources = sqlNode.getSqlTableSources().getSqlTableSource();
        sqlTableSources.getNodes().get(0).unparse(writer, context);

        writer.append("SET ");
        for (int i = 0; i < sqlNode.getUpdatedElements().getNodes().size(); i++) {
            SqlUpdatedElementInMul sqlUpdatedElementInMul
                    = sqlNode.getUpdatedElements().getNodes().get(i);
            // The column's backticks become double quotes, as in an expression atom: o.`a` gives o."a".
            writer.append(ColumnUtil.getFullColumnName(
                    sqlUpdatedElementInMul.getFullColumnName().replace("`", "\""))).writeSpace(1);
            writer.append("= ");

            // An assignment with no expression is written as DEFAULT, for example "a = DEFAULT ".
            if (sqlUpdatedElementInMul.getExpression() != null) {
                sqlUpdatedElementInMul.getExpression().unparse(writer, context);
            } else {
                writer.append("DEFAULT ");
            }
            // The comma is written before the assignment's comment, so the comment follows the
            // separator rather than the value.
            if (i != sqlNode.getUpdatedElements().getNodes().size() - 1) {
                writer.append(", ");
            }
            unparseComment(sqlUpdatedElementInMul, writer);
        }


        // Example: tables a, b and c give "UPDATE a ... FROM b, c"; with a single table no FROM is
        // written.
        if (sqlTableSources.getNodes().size() > 1) {
            writer.append("FROM ");
            for (int i = 1; i < sqlTableSources.getNodes().size(); i++) {
                sqlTableSources.getNodes().get(i).unparse(writer, context);
                if (i != sqlTableSources.getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
        }

        // Only the statement's own condition becomes the WHERE clause.
        if (sqlNode.getCondition() != null) {
            writer.append("WHERE ");
            sqlNode.getCondition().unparse(writer, context);
        }

        writer.sqlEnd();

    }

}
