/*
 * Converts one grouping element into a node that records its kind and its group-by items. ROLLUP
 * and CUBE store their keyword and items, GROUPING SETS recurses into nested elements with a fresh
 * visitor each, and a plain list stores items only. The branches are checked in order, so an
 * element with both a keyword and a bracket takes the keyword branch. A bracket with none of the
 * keywords only sets the bracket flag and reads no items.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupingElement;

@ParseComment
public class GroupingElementVisitor extends AbstractVisitor<SqlGroupingElement> {
    private SqlGroupingElement sqlGroupingElement = new SqlGroupingElement();

    @Override
    public SqlGroupingElement defaultResult() {
        return sqlGroupingElement;
    }

    @Override
    public SqlGroupingElement visitGroupingElement(MySqlParser.GroupingElementContext ctx) {
        if (ctx.ROLLUP() != null) {
            sqlGroupingElement.setGroupByType(ctx.ROLLUP().getText());
            groupByItemDefinition(ctx);
        } else if (ctx.CUBE() != null) {
            sqlGroupingElement.setGroupByType(ctx.CUBE().getText());
            groupByItemDefinition(ctx);
        } else if (ctx.GROUPING() != null) {
            sqlGroupingElement.setGroupingSets(true);
            for (int i = 0; i < ctx.groupingElement().size(); i++) {
                MySqlParser.GroupingElementContext groupingElementContext = ctx.groupingElement().get(i);
                // Nested elements are converted recursively and appended in source order.
                sqlGroupingElement.addGroupingElements(new GroupingElementVisitor().visit(groupingElementContext));
            }
        } else if (ctx.LR_BRACKET() != null) {
            sqlGroupingElement.setBrackets(true);
        } else {
            groupByItemDefinition(ctx);
        }
        return defaultResult();
    }

    /**
     * Appends every group-by item of this element in source order, each from a fresh visitor.
     */
    private void groupByItemDefinition(MySqlParser.GroupingElementContext ctx) {
        for (int j = 0; j < ctx.groupByItem().size(); j++) {
            sqlGroupingElement.addSqlGroupByItems(new GroupByItemVisitor().visit(ctx.groupByItem().get(j)));
        }
    }
}
