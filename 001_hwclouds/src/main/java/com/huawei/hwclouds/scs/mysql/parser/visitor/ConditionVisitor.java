/*
 * Turns a condition parse tree into a Condition node and recurses through logical operators. A
 * predicate leaf gets its expression and a trailing comment, while an operator node gets its
 * operator text and two child conditions built by fresh visitors.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.Condition;

public class ConditionVisitor extends AbstractVisitor<Condition> {
    private final Condition condition = new Condition();

    @Override
    protected Condition defaultResult() {
        return condition;
    }

    @Override
    public Condition visitCondition(MySqlParser.ConditionContext ctx) {
        if (ctx.predicate() != null) {
            condition.setExpression(new PredicateVisitor().visit(ctx.predicate()));
            visitComment(condition, ctx.predicate(), CommentPosition.POST);
        } else if (ctx.logicalOperator() != null) {
            condition.setConditionOperator(ctx.logicalOperator().getText());
            // Each side needs a new visitor because an instance writes into its own final
            // Condition field.
            condition.setPreCondition(new ConditionVisitor().visit(ctx.preCondition));
            condition.setPostCondition(new ConditionVisitor().visit(ctx.postCondition));
        }
        return defaultResult();
    }
}
