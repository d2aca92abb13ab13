/*
 * Converts a FOR (columns) IN ... loop into a MultiColumnForLoop. The column names go into the
 * dimension column list. The IN source is stored either as a subquery or as a list of expressions.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.MultiColumnForLoop;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * multi_column_for_loop  : FOR paren_column_list (
 * (IN)? subquery
 * | IN '(' expressions? ')'
 * ) ;
 */
public class MultiColumnForLoopVisitor extends AbstractVisitor<MultiColumnForLoop> {
    private MultiColumnForLoop multiColumnForLoop = new MultiColumnForLoop();

    @Override
    protected MultiColumnForLoop defaultResult() {
        return multiColumnForLoop;
    }

    @Override
    public MultiColumnForLoop visitMultiColumnForLoop(OracleParser.MultiColumnForLoopContext ctx) {
        SqlNodeList<Identifier> parenColumnList = new SqlNodeList<Identifier>();
        OracleParser.ColumnListContext columnListContext = ctx.parenColumnList().columnList();
        // Column names are copied as the raw text of each column node, in source order, and
        // wrapped as Identifier.
        for (int i = 0; i < columnListContext.columnName().size(); i++) {
            parenColumnList.addNode(new Identifier(columnListContext.columnName(i).getText()));
        }
        multiColumnForLoop.setForDimensionColumns(parenColumnList);

        // The subquery form is checked first; with IN () and no expressions neither source is set,
        // leaving only the column list, while FOR (x, y) IN (a, b) yields columns x and y plus two
        // expressions.
        if (ctx.subQuery() != null) {
            multiColumnForLoop.setInSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
        }
        else if (ctx.expressions() != null) {
            List<Expression> expressions = new ArrayList<>();
            for (int i = 0; i < ctx.expressions().expression().size(); i++) {
                expressions.add(new ExpressionVisitor().visit(ctx.expressions().expression(i)));
            }
            multiColumnForLoop.setInExpression(expressions);
        }
        return defaultResult();
    }
}
