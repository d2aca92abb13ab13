/*
 * Builds a SetSpec for one assignment: the target's full identifier text and a value that is
 * either an expression or a subquery.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.SelectStatement;
import com.huawei.hwclouds.migration.td.nodes.SetSpec;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class SetSpecVisitor extends AbstractVisitor<SetSpec> {

    private final SetSpec result;

    public SetSpecVisitor() {
        this.result = new SetSpec();
    }

    @Override
    protected SetSpec defaultResult() {
        return result;
    }

    @Override
    public SetSpec visitSetSpec(TeradataParser.SetSpecContext context) {
        // The target is read without a null check, so every set spec is assumed to name one.
        result.setSetTarget(context.fullId().getText());
        // An expression takes precedence over a subquery. When neither is present, only the target
        // is recorded.
        if (context.expression() != null) {
            result.setSetValue((Expression) new ExpressionVisitor().visit(context.expression()));
        } else if (context.subquery() != null) {
            result.setSubQuery((SelectStatement) new SelectStatementVisitor().visit(context.subquery()));
        }
        return defaultResult();
    }
}
