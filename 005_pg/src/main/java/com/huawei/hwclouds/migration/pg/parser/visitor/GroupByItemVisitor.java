/*
 * Turns one GROUP BY element into a GroupByItem by testing the grammar alternatives in turn: a
 * single expression, an empty grouping set, CUBE, ROLLUP, and otherwise GROUPING SETS. Each
 * expression goes through a new ExpressionVisitor. Nested grouping sets recurse into new
 * GroupByItemVisitor instances, which builds a tree for input such as GROUPING SETS ((a),
 * ROLLUP(b)).
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.GroupByItem;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

@ParseComment(CommentPosition.INLIST)
public class GroupByItemVisitor extends AbstractVisitor<GroupByItem> {
    private final GroupByItem groupByItem = new GroupByItem();

    @Override
    protected GroupByItem defaultResult() {
        return groupByItem;
    }

    @Override
    public GroupByItem visitGroupByItem(PostgreSQLParser.GroupByItemContext ctx) {
        // The expression list is created up front but stored only by the expression, CUBE and
        // ROLLUP branches; an empty grouping set carries only its flag.
        SqlNodeList<Expression> exprList = new SqlNodeList<>();
        if (ctx.expression() != null) {
            exprList.addNode(new ExpressionVisitor().visit(ctx.expression()));
            groupByItem.setExprList(exprList);
        } else if (ctx.emptyGroupingSet() != null) {
            groupByItem.setEmptyGroupingSet(true);
        } else if (ctx.cubeClause() != null) {
            groupByItem.setKeyWord("CUBE");
            List<PostgreSQLParser.ExpressionContext> expressionContexts = ctx.cubeClause().exprList().expression();
            for (PostgreSQLParser.ExpressionContext expressionContext : expressionContexts) {
                exprList.addNode(new ExpressionVisitor().visit(expressionContext));
            }
            groupByItem.setExprList(exprList);
        } else if (ctx.rollupClause() != null) {
            // Example: ROLLUP(a, b) sets keyword ROLLUP and an expression list of two nodes, a
            // then b. CUBE produces the same shape with keyword CUBE.
            groupByItem.setKeyWord("ROLLUP");
            List<PostgreSQLParser.ExpressionContext> expressionContexts = ctx.rollupClause().exprList().expression();
            for (PostgreSQLParser.ExpressionContext expressionContext : expressionContexts) {
                exprList.addNode(new ExpressionVisitor().visit(expressionContext));
            }
            groupByItem.setExprList(exprList);
        } else {
            // This last branch reads groupingSetsClause without a null check, so it relies on the
            // grammar offering no alternative other than these five.
            SqlNodeList<GroupByItem> groupingSetsClause = new SqlNodeList<>();
            List<PostgreSQLParser.GroupByItemContext> groupByItemContexts = ctx.groupingSetsClause().groupByList().groupByItem();
            for (PostgreSQLParser.GroupByItemContext groupByItemContext : groupByItemContexts) {
                groupingSetsClause.addNode(new GroupByItemVisitor().visit(groupByItemContext));
            }
            groupByItem.setGroupingSetsClause(groupingSetsClause);
        }
        return defaultResult();
    }
}
