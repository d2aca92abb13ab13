/*
 * Converts a VALUES clause into a list of rows, each row a list of Expression nodes, keeping both
 * row and column order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.ValuesClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ValuesClauseVisitor extends AbstractVisitor<ValuesClause> {

    private final ValuesClause valuesClause;

    public ValuesClauseVisitor() {
        valuesClause = new ValuesClause();
    }

    @Override
    protected ValuesClause defaultResult() {
        return valuesClause;
    }

    @Override
    public ValuesClause visitValuesClause(PostgreSQLParser.ValuesClauseContext ctx) {

        // The outer list index is the row and the inner index is the column.
        List<List<Expression>> expressionList = new ArrayList<>();
        ctx.exprList().forEach(exprListContext -> {

            // Each expression gets its own ExpressionVisitor, since one visitor instance builds a
            // single node; VALUES (1, 2), (3, 4) yields [[1, 2], [3, 4]] as Expression nodes.
            List<Expression> expressions = exprListContext.expression()
                    .stream()
                    .map(expression -> new ExpressionVisitor().visit(expression))
                    .collect(Collectors.toList());

            expressionList.add(expressions);
        });

        valuesClause.setExpressionList(expressionList);

        return defaultResult();
    }
}
