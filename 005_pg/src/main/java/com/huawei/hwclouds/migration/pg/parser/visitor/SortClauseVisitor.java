/*
 * Builds a SortClause from ORDER BY by creating one SortBy per sort item in source order. The
 * items are collected in a SqlNodeList that is set on the visitor's single SortClause. Each item
 * carries its expression, an operator or direction keyword, an optional null ordering and any
 * attached comments.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.SortBy;
import com.huawei.hwclouds.migration.pg.nodes.SortClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * 功能描述 排序子句
 */
public class SortClauseVisitor extends AbstractVisitor<SortClause> {
    private final SortClause sortClause = new SortClause();

    @Override
    protected SortClause defaultResult() {
        return sortClause;
    }


    /**
     * :ORDER BY sortbyList
     */
    @Override
    public SortClause visitSortClause(PostgreSQLParser.SortClauseContext ctx) {
        SqlNodeList<SortBy> sortBySqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.sortbyList().sortby().size(); i++) {
            final PostgreSQLParser.SortbyContext sortbyContext = ctx.sortbyList().sortby(i);
            SortBy sortBy = new SortBy();
            sortBy.setExpression(new ExpressionVisitor().visit(sortbyContext.expression()));

            // An operator from qualAllOp takes precedence, and optAscDesc is read only when no
            // operator is present. An item therefore holds at most one of the two.
            if (sortbyContext.qualAllOp() != null) {
                sortBy.setQualAllOp(sortbyContext.qualAllOp().getText());
            } else if (sortbyContext.optAscDesc() != null) {
                sortBy.setOptAscDesc(sortbyContext.optAscDesc().getText());
            }

            if (sortbyContext.optNullsOrder() != null) {
                // Any optNullsOrder without FIRST_P is written as NULLS LAST. Without
                // optNullsOrder the field stays unset.
                if (sortbyContext.optNullsOrder().FIRST_P() != null) {
                    sortBy.setOptNullsOrder("NULLS FIRST");
                } else {
                    sortBy.setOptNullsOrder("NULLS LAST");
                }
            }

            // The item and its own sortby context go to visitComment with CommentPosition.INLIST
            // before the item is added to the list.
            visitComment(sortBy, sortbyContext, CommentPosition.INLIST);
            sortBySqlNodeList.addNode(sortBy);
        }

        sortClause.setSortBySqlNodeList(sortBySqlNodeList);
        return defaultResult();
    }
}
