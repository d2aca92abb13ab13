/*
 * Builds a SingleColumnForLoop model from one single-column FOR loop parse node. All results go
 * into one instance that the visitor holds and returns. The loop column name is always recorded.
 * The node is then read either in its IN form (a subquery and/or a list of expressions) or in its
 * range form (an optional LIKE pattern, from and to bounds, an action keyword and an action
 * expression). Each nested part is converted by a fresh ExpressionVisitor or SubQueryVisitor, so
 * nested nodes never share state with this visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.SingleColumnForLoop;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class SingleColumnForLoopVisitor extends AbstractVisitor<SingleColumnForLoop> {
    /**
     * Created once per visitor instance. A second visit on the same instance writes onto the same
     * object, so use one visitor per loop node.
     */
    private SingleColumnForLoop singleColumnForLoop = new SingleColumnForLoop();

    @Override
    protected SingleColumnForLoop defaultResult() {
        return singleColumnForLoop;
    }

    @Override
    public SingleColumnForLoop visitSingleColumnForLoop(OracleParser.SingleColumnForLoopContext ctx) {
        // The column name is stored as raw source text, so quoting and case stay as written.
        singleColumnForLoop.setForDimensionColumn(new Identifier(ctx.columnName().getText()));
        // The presence of the IN token picks the branch. Range fields are never set in the IN
        // form, and IN fields are never set in the range form.
        if(ctx.IN() != null){
            if(ctx.subQuery() != null){
                singleColumnForLoop.setInSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
            }
            if(ctx.expressions() != null){
                List<Expression> expressions = new ArrayList<>();
                // Each expression is converted by its own ExpressionVisitor and kept in source
                // order; for example, three expressions give a three-element list.
                for (int i = 0; i < ctx.expressions().expression().size(); i++) {
                    Expression expression = new ExpressionVisitor().visit(ctx.expressions().expression(i));
                    expressions.add(expression);
                }
                singleColumnForLoop.setInExpression(expressions);
            }
        }else{
            if(ctx.likeExpression != null){
                singleColumnForLoop.setLikeExpression(new ExpressionVisitor().visit(ctx.likeExpression));
            }
            // fromExpr, toExpr, actionType and actionExpr are read without null checks, so the
            // grammar must supply them whenever IN is absent.
            singleColumnForLoop.setFromExpression(new ExpressionVisitor().visit(ctx.fromExpr));
            singleColumnForLoop.setToExpression(new ExpressionVisitor().visit(ctx.toExpr));
            singleColumnForLoop.setActionType(ctx.actionType.getText());
            singleColumnForLoop.setActionExpression(new ExpressionVisitor().visit(ctx.actionExpr));
        }
        return defaultResult();
    }
}
