/*
 * Maps a CHECK constraint node to a CheckConstraint: a new ConditionVisitor builds its condition,
 * and existDisable is true only when the DISABLE keyword is present.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CheckConstraint;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CheckConstraintVisitor extends AbstractVisitor<CheckConstraint> {
    private CheckConstraint checkConstraint = new CheckConstraint();

    @Override
    protected CheckConstraint defaultResult() {
        return checkConstraint;
    }

    @Override
    public CheckConstraint visitCheckConstraint(OracleParser.CheckConstraintContext ctx) {
        checkConstraint.setCondition(new ConditionVisitor().visit(ctx.condition()));
        checkConstraint.setExistDisable(ctx.DISABLE() != null);
        return defaultResult();
    }
}
