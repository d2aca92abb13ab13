/*
 * Collects a GROUP BY clause into one GroupByClause. Each grouping element is built by a fresh
 * GroupByElementVisitor and appended, and a HAVING clause is built by a fresh HavingClauseVisitor
 * and attached. Both overrides return the same shared instance.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GroupByClause;
import com.huawei.hwclouds.migration.oracle.model.GroupByElement;
import com.huawei.hwclouds.migration.oracle.model.HavingClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * group by Visitor
 */
public class GroupByClauseVisitor extends AbstractVisitor<GroupByClause> {

    private GroupByClause groupByClause = new GroupByClause();

    @Override
    protected GroupByClause defaultResult() {
        return groupByClause;
    }

    @Override
    public GroupByClause visitGroupByElements(OracleParser.GroupByElementsContext ctx) {
        // A new element visitor is needed for each element because GroupByElementVisitor keeps its
        // result in a field.
        GroupByElement groupByElement = new GroupByElementVisitor().visit(ctx);
        groupByClause.addGroupByElements(groupByElement);
        return defaultResult();
    }

    @Override
    public GroupByClause visitHavingClause(OracleParser.HavingClauseContext ctx) {
        HavingClause havingClause = new HavingClauseVisitor().visit(ctx);
        groupByClause.setHavingClause(havingClause);
        return defaultResult();
    }
}
