/*
 * Wraps a condition's expression in a Condition and rejects JSON conditions by throwing
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class ConditionVisitor extends AbstractVisitor<Condition> {
    Condition condition = new Condition();

    @Override
    protected Condition defaultResult() {
        return condition;
    }

    @Override
    public Condition visitCondition(OracleParser.ConditionContext ctx) {
        if (ctx.expression() != null) {
            condition.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        // The exception ends the conversion, so a JSON condition never yields a partial Condition
        // even though the expression may already be set.
        if (ctx.jsonCondition() != null) {
            throw new ParserRuntimeException("Not supported node jsonCondition");
        }
        return defaultResult();
    }
}
