/*
 * Builds one GroupByElement for a group-by element, holding either a typed list of grouping-set
 * elements (GROUPING SETS, ROLLUP or CUBE) or a plain expression. The overrides below write into
 * the shared field and return it. Nested elements are built by fresh GroupingSetsElementVisitor
 * instances, one per element, so each gets its own result object.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.GroupByElement;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * group by Visitor
 */
public class GroupByElementVisitor extends AbstractVisitor<GroupByElement> {

    private GroupByElement groupByElement = new GroupByElement();

    @Override
    protected GroupByElement defaultResult() {
        return groupByElement;
    }

    @Override
    public GroupByElement visitGroupingSetsClause(OracleParser.GroupingSetsClauseContext ctx) {

        // GROUPING SETS is recorded as the type before its elements are added in source order.
        groupByElement.setType(new Identifier("GROUPING SETS"));

        for (OracleParser.GroupingSetsElementsContext element : ctx.groupingSetsElements()) {
            groupByElement.addGroupingSetsElements(new GroupingSetsElementVisitor().visit(element));
        }

        return defaultResult();
    }

    @Override
    public GroupByElement visitRollupCubeClause(OracleParser.RollupCubeClauseContext ctx) {

        // ROLLUP is checked first and CUBE second, so CUBE would be the recorded type if both
        // tokens were present.
        if (ctx.ROLLUP() != null) {
            groupByElement.setType(new Identifier("ROLLUP"));
        }
        if (ctx.CUBE() != null) {
            groupByElement.setType(new Identifier("CUBE"));
        }

        List<OracleParser.GroupingSetsElementsContext> groupingSetsElements = ctx.groupingSetsElements();

        for (int i = 0; i < groupingSetsElements.size(); i++) {
            groupByElement.addGroupingSetsElements(new GroupingSetsElementVisitor().visit(groupingSetsElements.get(i)));
        }

        return defaultResult();
    }

    /**
     * A plain expression element is handed to ExpressionVisitor, and the result is stored alone
     * with no type set.
     */
    @Override
    public GroupByElement visitExpression(OracleParser.ExpressionContext ctx) {

        groupByElement.setExpression(new ExpressionVisitor().visit(ctx));

        return defaultResult();
    }

}
