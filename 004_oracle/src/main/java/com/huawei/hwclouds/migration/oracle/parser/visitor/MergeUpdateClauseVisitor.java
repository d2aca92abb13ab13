/*
 * Gathers a MergeUpdateClause. Each SET element becomes a MergeElement holding a column name and
 * an ExpressionVisitor result, appended in source order. The update filter and the DELETE WHERE
 * filter are stored in separate fields.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.MergeElement;
import com.huawei.hwclouds.migration.oracle.model.MergeUpdateClause;
import com.huawei.hwclouds.migration.oracle.model.WhereClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class MergeUpdateClauseVisitor extends AbstractVisitor<MergeUpdateClause> {
    private MergeUpdateClause mergeUpdateClause = new MergeUpdateClause();

    @Override
    protected MergeUpdateClause defaultResult() {
        return mergeUpdateClause;
    }

    @Override
    public MergeUpdateClause visitMergeElement(OracleParser.MergeElementContext ctx) {
        MergeElement mergeElement = new MergeElement();
        // The column name is kept as its raw text inside an Identifier.
        mergeElement.setColumnName(new Identifier(ctx.columnName().getText()));
        mergeElement.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        mergeUpdateClause.addSqlMergeElements(mergeElement);
        return defaultResult();
    }

    @Override
    public MergeUpdateClause visitWhereClause(OracleParser.WhereClauseContext ctx) {
        mergeUpdateClause.setWhereClause(new WhereClauseVisitor().visit(ctx));
        return defaultResult();
    }

    /**
     * The delete part's where clause is parsed here directly, not through visitWhereClause, so it
     * lands in deleteWhereClause instead of overwriting the update filter.
     */
    @Override
    public MergeUpdateClause visitMergeUpdateDeletePart(OracleParser.MergeUpdateDeletePartContext ctx) {
        mergeUpdateClause.setDeleteWhereClause(new WhereClauseVisitor().visit(ctx.whereClause()));
        return defaultResult();
    }

}
