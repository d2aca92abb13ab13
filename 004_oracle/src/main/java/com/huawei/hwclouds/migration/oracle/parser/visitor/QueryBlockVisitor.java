/*
 * Builds a QueryBlock model from a SELECT query block parse node. visitQueryBlock sets the
 * DISTINCT/UNIQUE/ALL type and fills the select list through visitSelectedList. It then delegates
 * the optional INTO, FROM, WHERE, hierarchical, GROUP BY, MODEL and ORDER BY clauses to their own
 * visitors, and builds OFFSET and FETCH directly. All steps write into the one queryBlock field
 * that defaultResult returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FetchClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.OffsetClause;
import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

public class QueryBlockVisitor extends AbstractVisitor<QueryBlock> {
    /**
     * Result written by every visit method and helper in this class and returned by defaultResult.
     */
    private QueryBlock queryBlock = new QueryBlock();

    @Override
    protected QueryBlock defaultResult() {
        return queryBlock;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#queryBlock()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QueryBlock visitQueryBlock(OracleParser.QueryBlockContext ctx) {
        // Only set when a quantifier keyword appears, so a plain SELECT leaves the query type
        // unset.
        String queryType = getQueryType(ctx);
        if (queryType != null) {
            queryBlock.setQueryType(new Identifier(queryType));
        }
        // Called directly rather than through visit, so the select list goes into this visitor's
        // own queryBlock.
        visitSelectedList(ctx.selectedList());
        setQueryBlockAttribute(ctx);
        if (ctx.offsetClause() != null) {
            OffsetClause offsetClause = new OffsetClause();
            OracleParser.OffsetClauseContext offsetClauseContext = ctx.offsetClause();
            offsetClause.setExpression(new ExpressionVisitor().visit(offsetClauseContext.expression()));
            // The row keyword is stored as fixed text: ROW when that token is present, otherwise
            // ROWS.
            if (offsetClauseContext.ROW() != null) {
                offsetClause.setRow(new Identifier("ROW"));
            } else {
                offsetClause.setRow(new Identifier("ROWS"));
            }
            queryBlock.setOffsetClause(offsetClause);
        }
        if (ctx.fetchClause() != null) {
            FetchClause fetchClause = getSqlFetchClause(ctx.fetchClause());
            queryBlock.setFetchClause(fetchClause);
        }
        return defaultResult();
    }

    /**
     * visit a parse tree produced by {@link OracleParser#selectedList()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QueryBlock visitSelectedList(OracleParser.SelectedListContext ctx) {
        List<OracleParser.SelectListElementsContext> contexts = ctx.selectListElements();
        // A missing or empty element list is recorded as star = true instead of as select list
        // elements.
        if (contexts != null && contexts.size() > 0) {
            for (int i = 0; i < contexts.size(); i++) {
                SelectListElement listElement = new SelectListElementVisitor().visit(contexts.get(i));
                queryBlock.addSelectListElements(listElement);
            }
        } else {
            queryBlock.setStar(true);
        }
        return defaultResult();
    }

    /**
     * Builds FETCH from the parse node: ROW vs ROWS, ONLY vs WITH TIES, FIRST vs NEXT, whether
     * PERCENT appears, and the count expression. Each two-way choice tests one token and falls
     * back to the other; for example, a node without ONLY is given WITH TIES.
     */
    private FetchClause getSqlFetchClause(OracleParser.FetchClauseContext fetchClauseContext) {
        FetchClause fetchClause = new FetchClause();
        if (fetchClauseContext.ROW() != null) {
            fetchClause.setRow(new Identifier("ROW"));
        } else {
            fetchClause.setRow(new Identifier("ROWS"));
        }
        if (fetchClauseContext.ONLY() != null) {
            fetchClause.setOnlyOrWithTies(new Identifier("ONLY"));
        } else {
            fetchClause.setOnlyOrWithTies(new Identifier("WITH TIES"));
        }
        // Written straight after FETCH and before the count, so it carries its own space.
        fetchClause.setFetchType(new Identifier(fetchClauseContext.FIRST() != null ? "FIRST " : "NEXT "));
        fetchClause.setPercentKeyword(fetchClauseContext.PERCENT_KEYWORD() != null);
        fetchClause.setExpression(new ExpressionVisitor().visit(fetchClauseContext.expression()));
        return fetchClause;
    }

    /**
     * Each optional clause is built only when present, so absent clauses stay unset on queryBlock;
     * the checks are independent, so their order here does not change the result.
     */
    private void setQueryBlockAttribute(OracleParser.QueryBlockContext ctx) {
        if (ctx.intoClause() != null) {
            queryBlock.setIntoClause(new IntoClauseVisitor().visit(ctx.intoClause()));
        }
        if (ctx.fromClause() != null) {
            queryBlock.setFromClause(new FromClauseVisitor().visit(ctx.fromClause()));
        }
        if (ctx.whereClause() != null) {
            queryBlock.setWhereClause(new WhereClauseVisitor().visit(ctx.whereClause()));
        }
        if (ctx.hierarchicalQueryClause() != null) {
            queryBlock.setHierarchicalQuery(new HierarchicalQueryClauseVisitor().visit(ctx.hierarchicalQueryClause()));
        }
        if (ctx.groupByClause() != null) {
            queryBlock.setGroupByClause(new GroupByClauseVisitor().visit(ctx.groupByClause()));
        }
        if (ctx.modelClause() != null) {
            queryBlock.setModelClause(new ModelClauseVisitor().visit(ctx.modelClause()));
        }
        if (ctx.orderByClause() != null) {
            queryBlock.setOrderByClause(new OrderByClauseVisitor().visit(ctx.orderByClause()));
        }
    }

    /**
     * The checks are not exclusive: if several keywords were present, the last one checked wins,
     * so ALL overrides UNIQUE, which overrides DISTINCT; with none, null is returned.
     */
    private String getQueryType(OracleParser.QueryBlockContext ctx) {
        String queryType = null;
        if (ctx.DISTINCT() != null) {
            queryType = "DISTINCT";
        }
        if (ctx.UNIQUE() != null) {
            queryType = "UNIQUE";
        }
        if (ctx.ALL() != null) {
            queryType = "ALL";
        }
        return queryType;
    }
}
