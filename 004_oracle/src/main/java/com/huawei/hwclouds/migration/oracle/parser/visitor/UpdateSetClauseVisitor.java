/*
 * Builds the SET part of an UPDATE: a list of column-based assignments, a single key paired with a
 * value expression, or both. This visitor keeps no field and creates a new UpdateSetClause on each
 * visit; it returns null for nodes it does not handle. Each assignment goes through
 * getUpdateSetClause, which uses ExpressionVisitor for single-column assignments. Column-list
 * assignments use SubQueryVisitor and OptionCommonUtil instead.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ColumnBasedUpdateSetClause;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.UpdateSetClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateSetClauseVisitor extends AbstractVisitor<UpdateSetClause> {
    @Override
    protected UpdateSetClause defaultResult() {
        return null;
    }

    @Override
    public UpdateSetClause visitUpdateSetClause(OracleParser.UpdateSetClauseContext ctx) {
        UpdateSetClause updateSetClause = new UpdateSetClause();
        List<OracleParser.ColumnBasedUpdateSetClauseContext> updateSetClauses = ctx.columnBasedUpdateSetClause();
        // A missing or empty list leaves the assignments unset rather than storing an empty list;
        // otherwise source order is kept.
        if (updateSetClauses != null && updateSetClauses.size() > 0) {
            List<ColumnBasedUpdateSetClause> list = new ArrayList<>();
            for (OracleParser.ColumnBasedUpdateSetClauseContext updateSetClauseContext : updateSetClauses) {
                list.add(getUpdateSetClause(updateSetClauseContext));
            }
            updateSetClause.setUpdateSetClauses(list);
        }
        // The identifier form is checked on its own, not as an else, so the key text and its
        // expression are stored alongside any assignment list.
        if (ctx.identifier() != null) {
            updateSetClause.setValueKey(ctx.identifier().getText());
            updateSetClause.setValueExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return updateSetClause;
    }

    /**
     * Converts one assignment. A single column takes its expression, e.g. col = 1 gives column col
     * and expression 1. Otherwise the parenthesised column list is paired with a subquery, as in
     * (a, b) = (SELECT ...).
     */
    private ColumnBasedUpdateSetClause getUpdateSetClause(OracleParser.ColumnBasedUpdateSetClauseContext updateSetClause) {
        ColumnBasedUpdateSetClause columnBasedUpdateSetClause = new ColumnBasedUpdateSetClause();
        if (updateSetClause.columnName() != null) {
            columnBasedUpdateSetClause.setColumnName(new Identifier(updateSetClause.columnName().getText()));
            columnBasedUpdateSetClause.setColumnExpression(new ExpressionVisitor().visit(updateSetClause.expression()));
        } else {
            // This branch assumes both the subquery and the parenthesised column list are present
            // whenever columnName is absent.
            columnBasedUpdateSetClause.setColumnsSubQuery(new SubQueryVisitor().visit(updateSetClause.subQuery()));
            columnBasedUpdateSetClause.setColumnList(OptionCommonUtil.
                    optionColumn(updateSetClause.parenColumnList().columnList().columnName()));
        }
        return columnBasedUpdateSetClause;
    }
}
