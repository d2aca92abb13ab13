/*
 * Builds a GroupClause from GROUP BY by visiting each listed item with its own GroupByItemVisitor
 * and keeping the results in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.GroupByItem;
import com.huawei.hwclouds.migration.pg.nodes.GroupClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

public class GroupClauseVisitor extends AbstractVisitor<GroupClause> {
    private final GroupClause groupClause = new GroupClause();

    @Override
    protected GroupClause defaultResult() {
        return groupClause;
    }

    @Override
    public GroupClause visitGroupClause(PostgreSQLParser.GroupClauseContext ctx) {
        // GROUP BY
        List<PostgreSQLParser.GroupByItemContext> groupByItemContexts = ctx.groupByList().groupByItem();
        SqlNodeList<GroupByItem> groupByItemSqlNodeList = new SqlNodeList<>();
        // A new GroupByItemVisitor is needed per item because each one fills and returns a single
        // GroupByItem field; reusing one would return the same object for every item.
        for (int i = 0; i < groupByItemContexts.size(); i++) {
            GroupByItem groupByItem = new GroupByItemVisitor().visit(groupByItemContexts.get(i));
            groupByItemSqlNodeList.addNode(groupByItem);
        }
        groupClause.setGroupByItemSqlNodeList(groupByItemSqlNodeList);
        return defaultResult();
    }
}
