/*
 * Writes the SET part of an UPDATE. With a column list, it writes the comma-separated assignments,
 * each either a single column set to an expression or a parenthesised column list set to a
 * subquery. Without one, it writes the VALUE (id) = expression form. The column clauses may
 * already have been rewritten by UpdateStatementUnParser before this runs.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ColumnBasedUpdateSetClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.UpdateSetClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * update_set_clause:
 * SET column_based_update_set_clause (, column_based_update_set_clause)*
 * | SET VALUE '(' id ')' '=' expression
 * -- 基于列的设置值: column_based_update_set_clause:
 * column_name '=' expression
 * | paren_column_list '=' paren_column_subquery
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UpdateSetClause.class)
public class UpdateSetClauseUnParser implements UnParser<UpdateSetClause> {
    @Override
    public void unParse(UpdateSetClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The leading space separates SET from the table reference written before it.
        writer.append(" SET ");
        // A null list selects the VALUE form, while an empty list writes SET with nothing after
        // it.
        if (sqlNode.getUpdateSetClauses() != null) {
            List<ColumnBasedUpdateSetClause> updateSetClauses = sqlNode.getUpdateSetClauses();
            for (int i = 0; i < updateSetClauses.size(); i++) {
                dealColumnBasedUpdateSetClause(updateSetClauses.get(i), writer, context);
                // A separator goes only between items, never after the last one.
                if (i != updateSetClauses.size() - 1) {
                    writer.append(", ");
                }
            }
        } else {
            writer.append(" VALUE ( ").append(sqlNode.getValueKey()).append(" ) = ");
            sqlNode.getValueExpression().unParse(writer, context);
        }
    }

    private void dealColumnBasedUpdateSetClause(ColumnBasedUpdateSetClause clause,
                                                SqlWriter writer, UnParserContext context) {
        // A present column name selects the single-column form; otherwise the column list and the
        // subquery are read.
        if (clause.getColumnName() != null) {
            // The identifier text is written as stored, and the statement unparser may have
            // replaced it with an expression's SQL.
            writer.append(clause.getColumnName().getIdentifier()).append(" = ");
            clause.getColumnExpression().unParse(writer, context);
        } else {
            List<Identifier> columns = clause.getColumnList().getNodes();
            writer.append(" ( ");
            for (int i = 0; i < columns.size(); i++) {
                writer.append(columns.get(i).getIdentifier());
                if (i != columns.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(" ) = ");
            clause.getColumnsSubQuery().unParse(writer, context);
        }
    }
}
