/*
 * Writes the column part of a MODEL clause: optional PARTITION BY, DIMENSION BY and MEASURES
 * groups, always in that fixed order. Each group is written only when its list is non-null and
 * non-empty. All three groups share one helper, which renders the list of expression-alias items
 * that goes inside the parentheses.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ExpressionAlias;
import com.huawei.hwclouds.migration.oracle.model.ModelColumnClauses;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ModelColumnClauses.class)
public class ModelColumnClausesUnParser implements UnParser<ModelColumnClauses> {
    @Override
    public void unParse(ModelColumnClauses sqlNode, SqlWriter writer, UnParserContext context) {
        // Each wrapper list getter is called without a null check, so every wrapper must exist
        // even when its group is absent; only the inner list may be null or empty.
        List<ExpressionAlias> partitionList = sqlNode.getPartitionByInfos().getNodes();
        if (partitionList != null && partitionList.size() > 0) {
            writer.append(" PARTITION BY (");
            dealWithSqlExpressionAlias(partitionList, writer, context);
            writer.append(")");
        }
        List<ExpressionAlias> dimensionList = sqlNode.getDimensionByInfos().getNodes();
        if (dimensionList != null && dimensionList.size() > 0) {
            writer.append(" DIMENSION BY (");
            dealWithSqlExpressionAlias(dimensionList, writer, context);
            writer.append(")");
        }
        List<ExpressionAlias> measuresList = sqlNode.getMeasuresInfos().getNodes();
        if (measuresList != null && measuresList.size() > 0) {
            writer.append(" MEASURES (");
            dealWithSqlExpressionAlias(measuresList, writer, context);
            writer.append(")");
        }
    }

    /**
     * Items are written with commas between them. For
     * example, (a x, b y) comes out as "(a x , b y )".
     */
    private void dealWithSqlExpressionAlias(List<ExpressionAlias> aliases, SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < aliases.size(); i++) {
            ExpressionAlias expressionAlias = aliases.get(i);
            if (i > 0) {
                writer.append(", ");
            }
            // An item may carry an expression, a query block or both; each one present is written,
            // expression first, with no separator between them.
            if (expressionAlias.getExpression() != null) {
                expressionAlias.getExpression().unParse(writer, context);
            }
            if (expressionAlias.getQueryBlock() != null) {
                expressionAlias.getQueryBlock().unParse(writer, context);
            }
            // The alias gets a space on each side, while an item with no alias gets no trailing
            // space, so items a and b with alias x come out as "(a, b x )".
            if (expressionAlias.getAlias() != null) {
                writer.writeSpace(1).append(expressionAlias.getAlias().getIdentifier())
                        .writeSpace(1);
            }
        }
    }
}
