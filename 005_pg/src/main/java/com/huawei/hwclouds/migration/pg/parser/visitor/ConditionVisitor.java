/*
 * Turns a condition node into a Condition tree. A leaf records an optional NOT, the tested
 * expression and an optional custom condition. Any other node records the logical operator and
 * recurses into both sides.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.Condition;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ConditionVisitor extends AbstractVisitor<Condition> {
    private final Condition condition = new Condition();

    @Override
    protected Condition defaultResult() {
        return condition;
    }

    @Override
    public Condition visitCondition(PostgreSQLParser.ConditionContext ctx) {
        if (ctx.exprIsNot() != null) {
            if (ctx.NOT() != null) {
                condition.setNot(true);
            }
            condition.setExprIsNot(new ExprIsNotVisitor().visit(ctx.exprIsNot()));
            // customCondition is a labelled token on the context, so it is read as a field rather
            // than through an accessor.
            if (ctx.customCondition != null) {
                condition.setCustomCondition(ctx.customCondition.getText());
            }
            visitComment(condition, ctx.exprIsNot(), CommentPosition.POST);
        } else {
            // With no exprIsNot child, the node is treated as a binary combination, which requires
            // exprLogicOperator, preCondition and postCondition to all be present.
            condition.setConditionOperator(ctx.exprLogicOperator().getText());
            // Each side needs a new ConditionVisitor, because the condition field is final and per
            // instance; reusing this visitor would make both sides the same object as the parent.
            condition.setPreCondition(new ConditionVisitor().visit(ctx.preCondition));
            condition.setPostCondition(new ConditionVisitor().visit(ctx.postCondition));
        }
        return defaultResult();
    }
}
