/*
 * Turns a KEEP clause parse node into a KeepClause model. visitKeepClause records FIRST or LAST,
 * builds the ordering through OrderByClauseVisitor and, when present, the window through
 * OverClauseVisitor, all into the one instance that defaultResult returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.KeepClause;
import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.model.OverClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class KeepClauseVisitor extends AbstractVisitor<KeepClause> {
    private KeepClause keepClause = new KeepClause();

    @Override
    protected KeepClause defaultResult() {
        return keepClause;
    }

    @Override
    public KeepClause visitKeepClause(OracleParser.KeepClauseContext ctx) {
        // When neither the FIRST nor the LAST token is present, the keyword stays unset.
        if (ctx.FIRST() != null) {
            keepClause.setKeyword("FIRST");
        }
        if (ctx.LAST() != null) {
            keepClause.setKeyword("LAST");
        }
        // Each nested clause gets a fresh visitor, so its model shares no state with this one.
        OrderByClause orderByClause = new OrderByClauseVisitor().visit(ctx.orderByClause());
        keepClause.setOrderByClause(orderByClause);
        if (ctx.overClause() != null) {
            OverClause overClause = new OverClauseVisitor().visit(ctx.overClause());
            keepClause.setOverClause(overClause);
        }

        return defaultResult();
    }

}
