/*
 * Turns the three column lists of an Oracle MODEL clause (PARTITION BY, DIMENSION BY, MEASURES)
 * into one ModelColumnClauses object. Each of the three visit methods passes its column contexts
 * to getSqlExpressionAlias and stores the resulting list in its own slot of the shared field. It
 * then returns that same field through defaultResult. Because the result lives in an instance
 * field, one visitor instance gathers all three lists of a single MODEL clause, and another clause
 * needs a new instance.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ExpressionAlias;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ModelColumnClauses;
import com.huawei.hwclouds.migration.oracle.model.QueryBlock;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * model_column_clause:
 * PARTITION BY (table_column ...,)
 * DIMENSION BY (sql_expression_alias ...,)
 * MEASURES (sql_expression_alias ...,)
 */
public class ModelColumnClausesVisitor extends AbstractVisitor<ModelColumnClauses> {
    /**
     * The one result object that every visit method fills and returns; visiting the same clause
     * kind twice replaces that list rather than appending to it.
     */
    private ModelColumnClauses modelColumnClauses = new ModelColumnClauses();

    @Override
    protected ModelColumnClauses defaultResult() {
        return modelColumnClauses;
    }

    @Override
    public ModelColumnClauses visitModelColumnPartitionPart(OracleParser.ModelColumnPartitionPartContext ctx) {
        modelColumnClauses.setPartitionByInfos(getSqlExpressionAlias(ctx.modelColumnList().modelColumn()));
        return defaultResult();
    }

    @Override
    public ModelColumnClauses visitModelColumnDimensionBy(OracleParser.ModelColumnDimensionByContext ctx) {
        modelColumnClauses.setDimensionByInfos(getSqlExpressionAlias(ctx.modelColumnList().modelColumn()));
        return defaultResult();
    }

    @Override
    public ModelColumnClauses visitModelColumnMeasures(OracleParser.ModelColumnMeasuresContext ctx) {
        modelColumnClauses.setMeasuresInfos(getSqlExpressionAlias(ctx.modelColumnList().modelColumn()));
        return defaultResult();
    }

    /**
     * Shared by all three clauses: builds one ExpressionAlias per model column, in source order,
     * so MEASURES (sales s, cost c) yields two entries; an empty input list yields an empty
     * SqlNodeList.
     */
    private SqlNodeList<ExpressionAlias> getSqlExpressionAlias(
            List<OracleParser.ModelColumnContext> modelColumns
    ) {
        SqlNodeList<ExpressionAlias> expressionAliasList = new SqlNodeList<>();
        for (int i = 0; i < modelColumns.size(); i++) {
            ExpressionAlias expressionAlias = new ExpressionAlias();
            // Expression, query block and alias are each optional and checked separately, so an
            // entry may carry any mix of them and absent parts stay unset; a fresh visitor is made
            // per part because each visitor accumulates into its own result object.
            if (modelColumns.get(i).expression() != null) {
                Expression expression = new ExpressionVisitor().visit(modelColumns.get(i).expression());
                expressionAlias.setExpression(expression);
            }
            if (modelColumns.get(i).queryBlock() != null) {
                QueryBlock queryBlock = new QueryBlockVisitor().visit(modelColumns.get(i).queryBlock());
                expressionAlias.setQueryBlock(queryBlock);
            }
            if (modelColumns.get(i).columnAlias() != null) {
                String alias = modelColumns.get(i).columnAlias().getText();
                expressionAlias.setAlias(new Identifier(alias));
            }
            expressionAliasList.addNode(expressionAlias);
        }
        return expressionAliasList;
    }
}
