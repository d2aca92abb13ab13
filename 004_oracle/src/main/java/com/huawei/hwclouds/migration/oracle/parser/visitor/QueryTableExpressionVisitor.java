/*
 * Fills one QueryTableExpression from a DML table expression node, with a separate visit method
 * for each labelled alternative: table collection, subquery, and table or view name. The subquery
 * form records LATERAL, the subquery and an optional WITH READ ONLY / CHECK OPTION restriction.
 * The name form records the table name and an optional SAMPLE clause. Nested subqueries and
 * expressions are built by fresh child visitors.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.QueryTableExpression;
import com.huawei.hwclouds.migration.oracle.model.SampleClause;
import com.huawei.hwclouds.migration.oracle.model.SubQueryRestriction;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.util.UidInKeyWord;

public class QueryTableExpressionVisitor extends AbstractVisitor<QueryTableExpression> {
    private QueryTableExpression queryTableExpression = new QueryTableExpression();

    @Override
    protected QueryTableExpression defaultResult() {
        return queryTableExpression;
    }

    /**
     * visit a parse tree of type {@link OracleParser.DmlTableExpTableCollectionContext}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QueryTableExpression visitDmlTableExpTableCollection(OracleParser.DmlTableExpTableCollectionContext ctx) {
        // The table collection form records nothing and returns the result object unchanged.
        return defaultResult();
    }

    /**
     * visit a parse tree of type {@link OracleParser.DmlTableExpSubQueryContext}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QueryTableExpression visitDmlTableExpSubQuery(OracleParser.DmlTableExpSubQueryContext ctx) {
        // LATERAL is stored as a boolean, false when the keyword is absent.
        queryTableExpression.setLateral(ctx.LATERAL() != null);
        queryTableExpression.setSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
        if (ctx.subQueryRestrictionClause() != null) {
            SubQueryRestriction subQueryRestriction = new SubQueryRestriction();
            // Any restriction without READ is stored as CHECK OPTION.
            if (ctx.subQueryRestrictionClause().READ() != null) {
                subQueryRestriction.setWithType("READ ONLY");
            } else {
                subQueryRestriction.setWithType("CHECK OPTION");
            }
            // The constraint name is optional and only set when given.
            if (ctx.subQueryRestrictionClause().constraintName() != null) {
                String constraintName = ctx.subQueryRestrictionClause().constraintName().getText();
                subQueryRestriction.setConstraintName(new Identifier(constraintName));
            }
            queryTableExpression.setSubQueryRestriction(subQueryRestriction);
        }
        return defaultResult();
    }

    /**
     * visit a parse tree of type {@link OracleParser.DmlTableExpTableViewNameContext}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public QueryTableExpression visitDmlTableExpTableViewName(OracleParser.DmlTableExpTableViewNameContext ctx) {
        // The name's text goes through UidInKeyWord.getUid before it is stored.
        queryTableExpression.setTableName(UidInKeyWord.getUid(ctx.tableviewName().getText()));
        if (ctx.sampleClause() != null) {
            SampleClause sampleClause = new SampleClause();
            // BLOCK is a flag; the sample percent expression is always read, while the seed is
            // optional.
            sampleClause.setBlock(ctx.sampleClause().BLOCK() != null);
            sampleClause.setSamplePercent(new ExpressionVisitor().visit(ctx.sampleClause().expression()));
            if (ctx.sampleClause().seedPart() != null) {
                sampleClause.setSeedValue(new ExpressionVisitor().visit(ctx.sampleClause().seedPart().expression()));
            }
            queryTableExpression.setSampleClause(sampleClause);
        }
        return defaultResult();
    }
}
