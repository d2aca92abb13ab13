/*
 * Converts a hierarchical query clause into a HierarchicalQuery and accepts both word orders:
 * CONNECT BY then START WITH, and START WITH then CONNECT BY. Each condition is built by a fresh
 * ConditionVisitor, and NOCYCLE is read from whichever form was parsed. The result is created per
 * call, and nodes without an override yield null.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.HierarchicalQuery;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * hierarchical query Visitor
 */
public class HierarchicalQueryClauseVisitor extends AbstractVisitor<HierarchicalQuery> {

    @Override
    protected HierarchicalQuery defaultResult() {
        return null;
    }

    @Override
    public HierarchicalQuery visitHierarchicalQueryClause(OracleParser.HierarchicalQueryClauseContext ctx) {
        HierarchicalQuery hierarchicalQuery = new HierarchicalQuery();

        // In the CONNECT BY-first form, START WITH is optional, so startWithCondition stays unset
        // when it is not written.
        if (ctx.hierarchicalConnectBy() != null) {

            hierarchicalQuery.setNocycle(ctx.hierarchicalConnectBy().NOCYCLE() != null);
            hierarchicalQuery.setConnectByCondition(new ConditionVisitor().visit(ctx.hierarchicalConnectBy().condition()));
            OracleParser.StartPartContext startPartContext = ctx.hierarchicalConnectBy().startPart();
            if (startPartContext != null) {
                hierarchicalQuery.setStartWithCondition(new ConditionVisitor().visit(startPartContext.condition()));
            }
        }
        if (ctx.hierarchicalStartPart() != null) {
            hierarchicalQuery.setNocycle(ctx.hierarchicalStartPart().NOCYCLE() != null);
            // In the START WITH-first form, the flag records the written order, and both
            // conditions are read directly, since startPart is used without a null check.
            hierarchicalQuery.setStartWithFirst(true);
            OracleParser.StartPartContext startPartContext = ctx.hierarchicalStartPart().startPart();
            hierarchicalQuery.setStartWithCondition(new ConditionVisitor().visit(startPartContext.condition()));
            hierarchicalQuery.setConnectByCondition(new ConditionVisitor().visit(ctx.hierarchicalStartPart().condition()));
        }
        return hierarchicalQuery;
    }
}
