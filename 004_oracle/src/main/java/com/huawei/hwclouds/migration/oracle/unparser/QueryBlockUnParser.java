/*
 * Writes an Oracle query block as DWS SQL, rewriting two Oracle features on the way. A block with
 * CONNECT BY is prefixed with a recursive CTE that counts rows, and DUAL in its FROM is read from
 * that CTE. Scalar subqueries in the select list are handled in two passes over the same elements.
 * A scratch pass with statusForScalar 0 records the subqueries without WHERE and emits them as
 * WITH tables. The main pass with statusForScalar 1 writes a column reference in place of each
 * subquery. Context fields carry this state into nested calls and are saved and restored around
 * each block.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.contextstuct.ScalarSubQueryCtx;
import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.CompoundExpression;
import com.huawei.hwclouds.migration.oracle.model.Concatenation;
import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FetchClause;
import com.huawei.hwclouds.migration.oracle.model.FromList;
import com.huawei.hwclouds.migration.oracle.model.HierarchicalQuery;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.MultisetExpression;
import com.huawei.hwclouds.migration.oracle.model.OffsetClause;
import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.model.QueryTableExpression;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.TableReference;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Stack;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = QueryBlock.class)
public class QueryBlockUnParser implements UnParser<QueryBlock> {
    @Override
    public void unParse(QueryBlock sqlNode, SqlWriter writer, UnParserContext context) {
        // Records the table name of the first FROM item when it is a plain table;
        // RelationalExpressionUnParser reads it to wrap comparisons on USER_TABLES in LOWER. A
        // block whose first item is a subquery, or whose FROM is empty, leaves the earlier value
        // in place.
        if (sqlNode != null && sqlNode.getFromClause() != null && sqlNode.getFromClause().getSqlFromList() != null
                && !sqlNode.getFromClause().getSqlFromList().getNodes().isEmpty() && sqlNode.getFromClause()
                .getSqlFromList().getNodes().get(0).getTableReference() != null && sqlNode.getFromClause()
                .getSqlFromList().getNodes().get(0).getTableReference().getQueryTableExpression() != null) {
            context.setTableName(sqlNode.getFromClause().getSqlFromList().getNodes().get(0).getTableReference()
                    .getQueryTableExpression().getTableName());
        }
        // Only a block with CONNECT BY reads DUAL as CONNECT_BY_TABLE; the enclosing block's setting
        // is restored at the end.
        HierarchicalQuery hierarchicalQuery = context.getHierarchicalQuery();
        context.setHierarchicalQuery(null);
        // convertConnectByClause writes the recursive CTE before any other text of this block.
        // When a CONNECT BY condition exists, it also sets the context's hierarchical query, so
        // DUAL is renamed while this block's FROM is written.
        if (sqlNode.getHierarchicalQuery() != null) {
            convertConnectByClause(sqlNode, writer, context);
        }
        // Nested inside a select list: this block is a scalar subquery
        if (context.getSelectListChildCount() > 0) {
            ScalarSubQueryCtx scalarSubQueryCtx = new ScalarSubQueryCtx();
            scalarSubQueryCtx.setScalarColumnList(sqlNode.getSelectListElements());
            scalarSubQueryCtx.setScalarFromClause(sqlNode.getFromClause());
            // The alias of the subquery's first FROM item becomes the qualifier for its columns;
            // without an alias, asName is not set here.
            if (sqlNode.getFromClause().getSqlFromList().getNodes().get(0).getTableReference().getTableAlias()
                    != null) {
                scalarSubQueryCtx.setAsName(sqlNode.getFromClause().getSqlFromList().getNodes().get(0)
                        .getTableReference().getTableAlias().getIdentifier());
            }
            // A subquery with WHERE has its WHERE columns collected and is replaced by its select
            // columns qualified with the alias, e.g. (SELECT x FROM t b WHERE b.id = a.id) is
            // written as b.x.
            if (sqlNode.getWhereClause() != null) {
                scalarSubQueryCtx.setScalarWhereClause(sqlNode.getWhereClause());
                getColumnInWhereClause(scalarSubQueryCtx, writer, context);
                for (int i = 0; i < scalarSubQueryCtx.getScalarColumnList().getNodes().size(); i++) {
                    writer.append(scalarSubQueryCtx.getAsName()).append(".");
                    scalarSubQueryCtx.getScalarColumnList().getNodes().get(i).unParse(writer, context);
                }
            }
            // Main pass for a subquery without WHERE: ConvertScalarClause has already emitted it
            // as a WITH table and queued a text in countColumn. The texts are taken in the same
            // order, so indOfCountList advances by one per such subquery, e.g. the first writes
            // entry 0, temp_c1.c1 as c1.
            if (sqlNode.getWhereClause() == null && context.getStatusForScalar() == 1) {
                writer.append(context.getCountColumn().get(context.getIndOfCountList()));
                context.setIndOfCountList(context.getIndOfCountList() + 1);
            }
            // Each subquery is recorded once: those without WHERE in the scratch pass (status 0)
            // and those with WHERE in the main pass (status 1). Because the scratch pass runs
            // entirely first, WHERE-less entries sit at the front of the stack.
            if (context.getStatusForScalar() == 0 && sqlNode.getWhereClause() == null
                    || context.getStatusForScalar() == 1 && sqlNode.getWhereClause() != null) {
                context.getScalarSubQueryCtx().add(scalarSubQueryCtx);
            }
        } else {
            // This block records its own scalar subqueries, which only its FROM clause joins; the
            // enclosing block's records are restored at the end.
            List<ScalarSubQueryCtx> scalarSubQueryCtxList = context.getScalarSubQueryCtx();
            context.setScalarSubQueryCtx(new Stack<>());
            // The WITH tables must precede SELECT, so they are written before anything else of
            // this block.
            ConvertScalarClause(sqlNode, writer, context);
            writer.writeSpace(1).append(" SELECT ");
            if (sqlNode.getQueryType() != null) {
                // Oracle's UNIQUE is written as DISTINCT; any other query type is written
                // upper-cased as parsed.
                String str = sqlNode.getQueryType().getIdentifier().toUpperCase(Locale.ROOT);
                if (str.equals("UNIQUE")) {
                    writer.append("DISTINCT");
                } else {
                    writer.append(str);
                }
                writer.writeSpace(1);
            }
            if (sqlNode.isStar()) {
                writer.append(" * ");
            } else {
                List<SelectListElement> listNodes = sqlNode.getSelectListElements().getNodes();
                for (int i = 0; i < listNodes.size(); i++) {
                    // Raising the count makes every nested query block take the scalar branch, and
                    // status 1 marks this as the main pass. Both are set back after each element,
                    // so FROM and the later clauses run outside select-list mode.
                    context.setSelectListChildCount(context.getSelectListChildCount() + 1);
                    context.setStatusForScalar(1);
                    listNodes.get(i).unParse(writer, context);
                    context.setStatusForScalar(0);
                    context.setSelectListChildCount(context.getSelectListChildCount() - 1);
                    if (i != listNodes.size() - 1) {
                        writer.append(", ");
                    }
                }
            }
            dealWithClause(sqlNode, writer, context);
            // OFFSET and FETCH are rebuilt from their parsed keywords, giving e.g. OFFSET 5 ROWS
            // FETCH FIRST 10 ROWS ONLY; PERCENT is written only after a fetch expression.
            if (sqlNode.getOffsetClause() != null) {
                OffsetClause offsetClause = sqlNode.getOffsetClause();
                writer.append(" OFFSET ");
                offsetClause.getExpression().unParse(writer, context);
                writer.append(offsetClause.getRow().getIdentifier()).writeSpace(1);
            }
            if (sqlNode.getFetchClause() != null) {
                FetchClause fetchClause = sqlNode.getFetchClause();
                writer.append(" FETCH ").append(fetchClause.getFetchType().getIdentifier());
                if (fetchClause.getExpression() != null) {
                    fetchClause.getExpression().unParse(writer, context);
                    if (fetchClause.isPercentKeyword()) {
                        writer.append(" PERCENT");
                    }
                }
                writer.append(fetchClause.getRow().getIdentifier()).writeSpace(1).append(fetchClause.getOnlyOrWithTies()
                        .getIdentifier()).writeSpace(1);
            }
            writer.writeSpace(1);
            context.setScalarSubQueryCtx(scalarSubQueryCtxList);
        }
        context.setHierarchicalQuery(hierarchicalQuery);
    }

    // Emulates CONNECT BY with a recursive CTE named CONNECT_BY_TABLE
    private void convertConnectByClause(QueryBlock sqlNode, SqlWriter writer, UnParserContext context) {
        String idx = "";
        if (sqlNode.getHierarchicalQuery().getConnectByCondition() != null) {
            context.setHierarchicalQuery(sqlNode.getHierarchicalQuery());
            // The CTE column name is the quoted-string constant found as the left operand of the
            // CONNECT BY comparison; if any step of that path is null, idx stays empty.
            idx = Optional.ofNullable(sqlNode).map(QueryBlock::getHierarchicalQuery)
                    .map(HierarchicalQuery::getConnectByCondition).map(Condition::getExpression)
                    .map(Expression::getLogicalExpression).map(LogicalExpression::getMultisetExpression)
                    .map(MultisetExpression::getRelationalExpression)
                    .map(RelationalExpression::getFRelationalExpression)
                    .map(RelationalExpression::getCompoundExpression).map(CompoundExpression::getFConcatenation)
                    .map(Concatenation::getModelExpression).map(ModelExpression::getUnaryExpression)
                    .map(UnaryExpression::getAtom).map(Atom::getConstant).map(Constant::getQuotedString).orElse("");
        }
        // With column c, no START WITH and condition c <= 3, the text is WITH RECURSIVE
        // CONNECT_BY_TABLE AS (SELECT 1 AS c FROM DUAL UNION ALL SELECT c FROM (SELECT
        // CONNECT_BY_TABLE.c + 1 AS c FROM CONNECT_BY_TABLE) CONNECT_BY_TABLE WHERE c <= 3). This
        // yields rows 1, 2 and 3, since row 4 fails the condition.
        writer.append("WITH RECURSIVE CONNECT_BY_TABLE AS (").append("SELECT ");
        // Seed value: for a START WITH comparison only the right operand is written, so START WITH
        // c = 1 seeds 1. Any other START WITH condition is written whole, and without START WITH
        // the seed is 1.
        if (sqlNode.getHierarchicalQuery().getStartWithCondition() != null) {
            if (sqlNode.getHierarchicalQuery().getStartWithCondition().getExpression().getLogicalExpression()
                    .getMultisetExpression().getRelationalExpression().getSRelationalExpression() != null) {
                sqlNode.getHierarchicalQuery().getStartWithCondition().getExpression().getLogicalExpression()
                        .getMultisetExpression().getRelationalExpression().getSRelationalExpression().unParse(
                                writer, context);
            } else {
                sqlNode.getHierarchicalQuery().getStartWithCondition().unParse(writer, context);
            }
        } else {
            writer.append("1");
        }
        // Each recursive step adds 1 to the column. The CONNECT BY condition, written next, is
        // tested on the new row, as Oracle tests it on the child row, and stops the recursion.
        writer.append(" AS ").append(idx).writeSpace().append("FROM DUAL").writeSpace().append("UNION ALL").writeSpace()
                .append("SELECT ").append(idx).append(" FROM (SELECT CONNECT_BY_TABLE.").append(idx).append(" + 1 AS ")
                .append(idx).append(" FROM CONNECT_BY_TABLE) CONNECT_BY_TABLE").writeSpace().append("WHERE ");
        sqlNode.getHierarchicalQuery().getConnectByCondition().unParse(writer, context);
        writer.append(")");
    }

    // Collects scalar subqueries of the select list and emits those without WHERE as WITH clauses
    private void ConvertScalarClause(QueryBlock sqlNode, SqlWriter writer, UnParserContext context) {
        // Scratch pass: each select element is written into an empty writer with status 0 only to
        // register WHERE-less scalar subqueries in the fresh stack; the text itself is dropped.
        SqlWriter cWriter = writer.cloneEmpty();
        List<SelectListElement> listNodes = sqlNode.getSelectListElements().getNodes();
        for (int i = 0; i < listNodes.size(); i++) {
            context.setSelectListChildCount(context.getSelectListChildCount() + 1);
            context.setStatusForScalar(0);
            listNodes.get(i).unParse(cWriter, context);
            context.setStatusForScalar(0);
            context.setSelectListChildCount(context.getSelectListChildCount() - 1);
        }
        // Counts the WHERE-less entries so that WITH is written once and commas fall between
        // tables. With three entries, WITH precedes the first, and commas follow the first two as
        // countForWhereClause drops from 3 to 1.
        int countForWhereClause = 0;
        if (context.getScalarSubQueryCtx().size() > 0) {
            for (int i = 0; i < context.getScalarSubQueryCtx().size(); i++) {
                if (context.getScalarSubQueryCtx().get(i).getScalarWhereClause() == null) {
                    countForWhereClause++;
                }
            }
        }
        if (context.getScalarSubQueryCtx().size() > 0) {
            int scalarCount = countForWhereClause;
            for (int i = 0; i < context.getScalarSubQueryCtx().size(); i++) {
                if (context.getScalarSubQueryCtx().get(i).getScalarWhereClause() == null) {
                    ScalarSubQueryCtx scalarSubQueryCtx = context.getScalarSubQueryCtx().get(i);
                    if (scalarCount == countForWhereClause) {
                        writer.append("WITH ");
                    }
                    // The context's name list is read by the entry's position i in the stack, so
                    // it must hold a name at each such position; e.g. name c1 gives table temp_c1.
                    String str = "temp_" + context.getQueryAsName().get(i);
                    scalarSubQueryCtx.setAsQueryName(str);
                    // The WITH table is added to this block's own FROM list in the model, where
                    // the later FROM clause of the main pass finds it.
                    addTableNameForQueryBlock(sqlNode, str);
                    writer.append(str).writeSpace(1).append("AS ");
                    writer.append("( ");
                    writer.append("SELECT ");
                    for (int j = 0; j < scalarSubQueryCtx.getScalarColumnList().getNodes().size(); j++) {
                        scalarSubQueryCtx.getScalarColumnList().getNodes().get(j).unParse(writer, context);
                    }
                    writer.append(context.getAsNameForScalar()).writeSpace(1);
                    // The plain name, e.g. c1, is written after the columns; it is the column that
                    // the queued text temp_c1.c1 refers to.
                    scalarSubQueryCtx.setAsQueryName(context.getQueryAsName().get(i));
                    writer.append(scalarSubQueryCtx.getAsQueryName()).writeSpace(1);
                    // The subquery's own FROM is written with the deal-with-FROM flag off, and the
                    // flag is turned back on before the outer block continues.
                    context.setDealWithFromClause(false);
                    scalarSubQueryCtx.getScalarFromClause().unParse(writer, context);
                    context.setDealWithFromClause(true);
                    // Queues the select-list text that the main pass writes in place of this
                    // subquery, e.g. temp_c1.c1 as c1.
                    context.getCountColumn().add(str + "." + context.getQueryAsName().get(i) + " as "
                            + context.getQueryAsName().get(i));
                    writer.append(") ");
                    if (countForWhereClause > 1) {
                        writer.append(", ");
                        countForWhereClause--;
                    }
                }
            }
        }
    }

    /**
     * Builds a FROM entry for the named table, with doNotAppend set, and appends it to the block's
     * FROM list. The model is changed in place and keeps the entry after unparsing.
     */
    private void addTableNameForQueryBlock(QueryBlock sqlNode, String queryName) {
        QueryTableExpression queryTableExpression = new QueryTableExpression();
        queryTableExpression.setTableName(queryName);
        TableReference tableReference = new TableReference();
        tableReference.setQueryTableExpression(queryTableExpression);
        FromList fromList = new FromList();
        fromList.setDoNotAppend(true);
        fromList.setTableReference(tableReference);
        sqlNode.getFromClause().getSqlFromList().addNode(fromList);
    }

    private void getColumnInWhereClause(ScalarSubQueryCtx scalarSubQueryCtx, SqlWriter writer, UnParserContext context) {
        if (scalarSubQueryCtx.getScalarWhereClause() != null && scalarSubQueryCtx.getScalarWhereClause()
                .getExpression() != null) {
            // While this flag is set, the WHERE expression only collects its columns; it is written
            // into an empty copy of the writer so that nothing reaches the statement.
            context.setScalarInWhereClause(true);
            context.setAsNameForScalar(scalarSubQueryCtx.getAsName());
            scalarSubQueryCtx.getScalarWhereClause().getExpression().unParse(writer.cloneEmpty(), context);
            // Moves the columns gathered in the shared context list into this subquery's record,
            // then clears the shared list so the next subquery starts empty.
            for (int i = 0; i < context.getColumnInWhereClause().size(); i++) {
                scalarSubQueryCtx.getColumnInWhereClause().add(context.getColumnInWhereClause().get(i));
            }
            context.getColumnInWhereClause().clear();
            context.setAsNameForScalar(null);
            context.setScalarInWhereClause(false);
        }
    }

    /**
     * Writes the remaining clauses in SELECT-statement order: INTO, FROM, WHERE, hierarchical
     * query, GROUP BY, MODEL, ORDER BY; any absent clause is skipped.
     */
    private void dealWithClause(QueryBlock sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getIntoClause() != null) {
            sqlNode.getIntoClause().unParse(writer, context);
        }
        if (sqlNode.getFromClause() != null) {
            sqlNode.getFromClause().unParse(writer, context);
        }
        if (sqlNode.getWhereClause() != null) {
            sqlNode.getWhereClause().unParse(writer, context);
        }
        if (sqlNode.getHierarchicalQuery() != null) {
            sqlNode.getHierarchicalQuery().unParse(writer, context);
        }
        if (sqlNode.getGroupByClause() != null) {
            sqlNode.getGroupByClause().unParse(writer, context);
        }
        if (sqlNode.getModelClause() != null) {
            sqlNode.getModelClause().unParse(writer, context);
        }
        if (sqlNode.getOrderByClause() != null) {
            sqlNode.getOrderByClause().unParse(writer, context);
        }
    }
}
