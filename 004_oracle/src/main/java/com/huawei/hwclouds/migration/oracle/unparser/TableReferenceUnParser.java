/*
 * Writes a table reference by emitting, in a fixed order, the query table expression (optionally
 * wrapped in ONLY ( )), a view name with its preceding keyword, a flashback clause, pivot and
 * unpivot clauses, and finally the alias. Each part is independent and is written only when
 * present, so several can appear together.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FlashbackQuery;
import com.huawei.hwclouds.migration.oracle.model.TableReference;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableReference.class)
public class TableReferenceUnParser implements UnParser<TableReference> {
    @Override
    public void unParse(TableReference sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getQueryTableExpression() != null) {
            // ONLY wraps just the query table expression, not the clauses that follow.
            if (sqlNode.isOnly()) {
                writer.append("ONLY (");
                sqlNode.getQueryTableExpression().unParse(writer, context);
                writer.append(")");
            } else {
                sqlNode.getQueryTableExpression().unParse(writer, context);
            }
        }
        if (sqlNode.getViewName() != null) {
            // The keyword before the view name is written verbatim from getPreViewNameType.
            writer.append(sqlNode.getPreViewNameType()).writeSpace(1);
            sqlNode.getViewName().unParse(writer, context);
        }
        if (sqlNode.getFlashbackQuery() != null) {
            FlashbackQuery flashbackQuery = sqlNode.getFlashbackQuery();
            // The flashback clause is the versions-or-as word, then the scn-or-timestamp word,
            // then either "MINVALUE AND MAXVALUE" or the pre expression, then the optional suffix
            // expression.
            writer.writeSpace(1).append(flashbackQuery.getVersionsOrAs()).writeSpace(1)
                    .append(flashbackQuery.getScnOrTimestamp());
            // When minValues is set, the pre expression is skipped entirely, but a suffix
            // expression is still written if present.
            if (flashbackQuery.isMinValues()) {
                writer.append(" MINVALUE");
            } else {
                flashbackQuery.getPreOrAsExpression().unParse(writer, context);
            }
            if (flashbackQuery.isMinValues()) {
                writer.append(" AND MAXVALUE");
            }
            if (flashbackQuery.getSufExpression() != null) {
                flashbackQuery.getSufExpression().unParse(writer, context);
            }
        }
        if (sqlNode.getPivotClause() != null) {
            sqlNode.getPivotClause().unParse(writer, context);
        }
        if (sqlNode.getUnpivotClause() != null) {
            sqlNode.getUnpivotClause().unParse(writer, context);
        }
        // The alias is written only when the context asks for it through isNeedAsName, and only as
        // the bare identifier with no AS keyword.
        if (sqlNode.getTableAlias() != null && context.isNeedAsName()) {
            writer.append(sqlNode.getTableAlias().getIdentifier()).writeSpace(1);
        }
    }
}
