/*
 * Writes an UPDATE statement. When the target is a subquery, the subquery's first FROM item
 * becomes the update target and its other FROM items go into an UPDATE ... FROM list. Its WHERE is
 * merged with the statement's own WHERE. SET assignments that use the subquery's aliases are
 * rewritten to the aliased select expressions. These steps change the UpdateStatement node itself,
 * so they must all finish before the SET, FROM and WHERE parts are written, in that order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ColumnBasedUpdateSetClause;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FromClause;
import com.huawei.hwclouds.migration.oracle.model.FromList;
import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.model.UpdateStatement;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

/**
 * update_statement:
 * UPDATE general_table_ref update_set_clause where_clause? static_returning_clause?
 * -- 目标为子查询时，子查询的FROM和WHERE被提到UPDATE中，SET中的别名替换为子查询的选择表达式
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UpdateStatement.class)
public class UpdateStatementUnParser implements UnParser<UpdateStatement> {
    @Override
    public void unParse(UpdateStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("UPDATE").writeSpace(1);
        // Both stay null when the target is a plain table reference, which turns off the alias
        // rewriting and the combined WHERE.
        SubQuery subQuery = null;
        WhereClause subWhereClause = null;
        if (sqlNode.getGeneralTableRef().getTableExpressionClause() != null &&
                sqlNode.getGeneralTableRef().getTableExpressionClause().getSubQuery() != null) {
            subQuery = sqlNode.getGeneralTableRef().getTableExpressionClause().getSubQuery();

            // A missing link anywhere in the chain gives null, and then no target is written here.
            SqlNodeList<FromList> fromListSqlNodeList = Optional.ofNullable(subQuery.getSubQueryBasicElement()).map(
                    SubQueryBasicElement::getQueryBlock).map(QueryBlock::getFromClause).map(
                    FromClause::getSqlFromList).orElse(null);
            if (fromListSqlNodeList != null && !fromListSqlNodeList.getNodes().isEmpty()) {
                // The first FROM item is written as the target. For example, FROM t1 a, t2 b gives
                // UPDATE t1 a, with a FROM list holding only t2 b.
                fromListSqlNodeList.getNodes().get(0).unParse(writer, context);
                SqlNodeList<FromList> updateFromList = new SqlNodeList<>();
                // The items after the first are copied into a new list, which replaces any FROM
                // list the statement already had.
                fromListSqlNodeList.getNodes().subList(1, fromListSqlNodeList.getNodes().size())
                        .forEach(fromNode -> updateFromList.addNode(fromNode));
                sqlNode.setFromList(updateFromList);
            }
            WhereClause whereClause = Optional.ofNullable(subQuery.getSubQueryBasicElement())
                    .map(SubQueryBasicElement::getQueryBlock).map(QueryBlock::getWhereClause).orElse(null);
            if (whereClause != null) {
                // With no outer WHERE, the subquery's WHERE is used directly. Otherwise it is kept
                // aside so it can be ANDed with the outer condition.
                if (sqlNode.getWhereClause() == null) {
                    sqlNode.setWhereClause(whereClause);
                } else {
                    subWhereClause = whereClause;
                }
            }
        } else {
            sqlNode.getGeneralTableRef().unParse(writer, context);
        }
        // Alias rewriting applies only to the column-based SET form, not to the VALUE form.
        if (subQuery != null && sqlNode.getUpdateSetClause().getUpdateSetClauses() != null) {
            List<SelectListElement> selectListElements = Optional.ofNullable(
                    subQuery.getSubQueryBasicElement()).map(SubQueryBasicElement::getQueryBlock).map(
                    QueryBlock::getSelectListElements).map(SqlNodeList::getNodes).orElse(
                    new ArrayList<>());
            Map<String, Expression> aliasMap = new HashMap<>();
            for (SelectListElement selectListElement : selectListElements) {
                if (selectListElement.getExpAlias() != null) {
                    // Aliases are keyed in lower case, and a later element with the same alias
                    // overwrites an earlier one.
                    aliasMap.put(selectListElement.getExpAlias().getAliasName().toLowerCase(Locale.ROOT),
                            selectListElement.getExpression());
                }
            }
            for (ColumnBasedUpdateSetClause updateSetClause : sqlNode.getUpdateSetClause().getUpdateSetClauses()) {
                if (updateSetClause.getColumnName() != null) {
                    String identifier = updateSetClause.getColumnName().getIdentifier();
                    // A column that names a subquery alias is renamed to that expression's SQL
                    // text. For example, with SELECT a.sal s, the assignment s = 1 becomes a.sal =
                    // 1.
                    Expression expression = aliasMap.get(identifier.toLowerCase(Locale.ROOT));
                    if (expression != null) {
                        // An empty copy of the writer captures the expression's SQL without adding
                        // it to the real output.
                        SqlWriter setClauseWriter = writer.cloneEmpty();
                        expression.unParse(setClauseWriter, context);
                        updateSetClause.getColumnName().setIdentifier(setClauseWriter.toSqlString().getSql());
                    }
                }
                if (updateSetClause.getColumnExpression() != null) {
                    SqlWriter columnExpressionWriter = writer.cloneEmpty();
                    // The right-hand side is rendered only so its trimmed, lower-cased text can be
                    // compared with the aliases.
                    updateSetClause.getColumnExpression().unParse(columnExpressionWriter, context);
                    Expression expression = aliasMap.get(
                            columnExpressionWriter.toSqlString().getSql().trim().toLowerCase(Locale.ROOT));

                    if (expression != null) {
                        // A right-hand side that is exactly an alias is replaced by the aliased
                        // expression node, not by its text.
                        updateSetClause.setColumnExpression(expression);
                    }
                }
            }
        }
        sqlNode.getUpdateSetClause().unParse(writer, context);
        // An empty list, as left by a subquery with a single FROM item, writes no FROM.
        if (sqlNode.getFromList() != null && !sqlNode.getFromList().getNodes().isEmpty()) {
            writer.newLine().append("FROM ");
            sqlNode.getFromList().unParse(writer, context);
        }
        if (sqlNode.getWhereClause() != null) {
            // both conditions are wrapped in parentheses so that AND keeps each one intact
            if (subWhereClause != null && subWhereClause.getExpression() != null
                    && sqlNode.getWhereClause().getExpression() != null) {
                writer.newLine().append("WHERE (");
                sqlNode.getWhereClause().getExpression().unParse(writer, context);
                writer.append(") AND (");
                subWhereClause.getExpression().unParse(writer, context);
                writer.append(")");
            } else {
                // This branch is taken when no subquery condition was kept aside, or when either
                // side has no expression; the outer clause then writes itself.
                sqlNode.getWhereClause().unParse(writer, context);
            }
        }
        if (sqlNode.getReturningClause() != null) {
            sqlNode.getReturningClause().unParse(writer, context);
        }
    }
}
