/*
 * Writes a FROM clause item by item, and after an item may insert LEFT JOINs that stand in for
 * scalar subqueries held in the context's ScalarSubQueryCtx list. For each such subquery with a
 * WHERE clause, getJoinIndex unparses the condition once per FROM item with that item's alias set
 * in the context. This finds which item the condition names, and the join is written after that
 * item. The derived table selects the scalar columns plus the columns its condition uses, takes
 * the alias stored with the subquery, and joins ON the subquery's own WHERE expression. The
 * context flags dealWithFromClause, needAsName, scalarInWhereClause and asNameForScalar are
 * switched around the nested calls, so the order of those calls matters.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.contextstuct.ScalarSubQueryCtx;
import com.huawei.hwclouds.migration.oracle.model.FromClause;
import com.huawei.hwclouds.migration.oracle.model.FromList;
import com.huawei.hwclouds.migration.oracle.model.QueryTableExpression;
import com.huawei.hwclouds.migration.oracle.model.TableReference;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * FromClause
 *
 * FromClause sql unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FromClause.class)
public class FromClauseUnParser implements UnParser<FromClause> {
    @Override
    public void unParse(FromClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FROM ");
        List<FromList> fromList = sqlNode.getSqlFromList().getNodes();
        for (int i = 0; i < fromList.size(); i++) {
            fromList.get(i).unParse(writer, context);
            // Scalar subqueries held in the context are turned into LEFT JOINs, each once after the
            // FROM item that its condition names, and only while FROM handling is on.
            if (context.getScalarSubQueryCtx().size() > 0 && context.isDealWithFromClause() && !fromList.get(i).isDoNotAppend()) {
                // 需要将上下文中scalar拼接起来
                for (int k = 0; k < context.getScalarSubQueryCtx().size(); k++) {
                    // Items marked doNotAppend never get joins. getJoinIndex is rerun for every
                    // pair of item and subquery. A subquery whose condition names no item returns
                    // 0, so its join lands after the first item.
                    if (context.getScalarSubQueryCtx().get(k).getScalarWhereClause() != null
                            && getJoinIndex(fromList, context.getScalarSubQueryCtx().get(k), writer, context) == i) {
                        writer.append("LEFT JOIN (SELECT ");
                        // needAsName stays false while the derived table's select list and FROM
                        // are written, and is set back to true before the alias is appended.
                        context.setNeedAsName(false);
                        List<String> columns = new ArrayList<>();
                        for (int j = 0; j < context.getScalarSubQueryCtx().get(k).getScalarColumnList().getNodes().size(); j++) {
                            // Each column is rendered into a scratch writer first. That keeps its
                            // text, trimmed and lower-cased, for the duplicate check below before
                            // it is copied into the output.
                            SqlWriter columnWriter = writer.cloneEmpty();
                            context.getScalarSubQueryCtx().get(k).getScalarColumnList().getNodes().get(j).unParse(columnWriter, context);
                            columns.add(columnWriter.toSqlString().getSql().trim().toLowerCase(Locale.ROOT));
                            writer.append(columnWriter);
                            if (j != context.getScalarSubQueryCtx().get(k).getScalarColumnList().getNodes().size() - 1) {
                                writer.append(", ");
                            }
                        }
                        // Columns used in the subquery's WHERE clause are added to the derived
                        // table's select list so the ON condition can refer to them, each once.
                        for (String column : context.getScalarSubQueryCtx().get(k).getColumnInWhereClause()) {
                            // The check is case-insensitive. If "dept_id" is already selected, a
                            // WHERE column "DEPT_ID" is not added again.
                            if (!columns.contains(column.toLowerCase(Locale.ROOT))) {
                                columns.add(column.toLowerCase(Locale.ROOT));
                                writer.append(", ").append(column).writeSpace(1);
                            }
                        }
                        // FROM handling is off while the subquery's own FROM is written, so the
                        // nested FromClause does not insert the same scalar joins into itself. It
                        // is turned back on right after.
                        context.setDealWithFromClause(false);
                        context.getScalarSubQueryCtx().get(k).getScalarFromClause().unParse(writer, context);
                        context.setDealWithFromClause(true);
                        context.setNeedAsName(true);
                        // The derived table is closed and named with the alias stored in this
                        // subquery's context entry.
                        writer.append(") ").append(context.getScalarSubQueryCtx().get(k).getAsName()).writeSpace(1);
                        writer.append("ON ");
                        // The ON condition is the subquery's WHERE expression, unparsed with
                        // needAsName and FROM handling both back on.
                        context.getScalarSubQueryCtx().get(k).getScalarWhereClause().getExpression().unParse(writer, context);
                    }
                }
            }
            // 非最后一个元素时添加逗号
            if (i != fromList.size() - 1 ) {
                // Joins are written before the comma, so they stay with their item, as in "t1 LEFT
                // JOIN (...) s ON ..., t2".
                writer.append(", ");
            }
        }
    }

    /**
     * The first FROM item whose alias, or table name without one, qualifies a column of the
     * scalar subquery's condition, as ConstantUnParser collects them; the first item if none does.
     */
    private int getJoinIndex(List<FromList> fromList, ScalarSubQueryCtx scalarSubQueryCtx, SqlWriter writer,
            UnParserContext context) {
        for (int i = 0; i < fromList.size(); i++) {
            TableReference tableReference = fromList.get(i).getTableReference();
            // Scalar-WHERE mode is set with this item's alias, or with its table name when it has
            // no alias, or null when neither exists. This lets the condition's unparsing record
            // only columns qualified by that name.
            context.setScalarInWhereClause(true);
            context.setAsNameForScalar(tableReference.getTableAlias() != null ? tableReference.getTableAlias()
                    .getIdentifier() : Optional.ofNullable(tableReference.getQueryTableExpression())
                    .map(QueryTableExpression::getTableName).orElse(null));
            // The text goes to a throwaway writer; only the columns collected into the context
            // matter.
            scalarSubQueryCtx.getScalarWhereClause().getExpression().unParse(writer.cloneEmpty(), context);
            // The collected columns are cleared and both flags reset before returning or trying
            // the next item, so nothing carries into the real output. For FROM emp e, dept d with
            // a condition on d.deptno, item 0 collects nothing and item 1 collects deptno, so 1 is
            // returned.
            boolean named = !context.getColumnInWhereClause().isEmpty();
            context.getColumnInWhereClause().clear();
            context.setAsNameForScalar(null);
            context.setScalarInWhereClause(false);
            if (named) {
                return i;
            }
        }
        // When no item matches, the first item (index 0) is returned.
        return 0;
    }
}
