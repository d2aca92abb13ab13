/*
 * Turns a loop header from a FOR statement into a single ForControl node. It first records the
 * loop variable names, then fills exactly one loop form: lower and upper bounds with an optional
 * BY step and REVERSE flag, a SELECT query, or an EXECUTE list with an optional USING list. Each
 * child subtree is handed to a fresh AnyName, Expression or SelectStmt visitor, and the result is
 * set on the node this visitor returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AnyName;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.ForControl;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class ForControlVisitor extends AbstractVisitor<ForControl> {
    /**
     * Every visit writes into this one node, and defaultResult hands back the same node, so one
     * visitor instance serves one FOR header only.
     */
    private final ForControl forControl = new ForControl();

    @Override
    protected ForControl defaultResult() {
        return forControl;
    }

    @Override
    public ForControl visitForControl(PostgreSQLParser.ForControlContext ctx) {
        SqlNodeList<AnyName> anyNameList = new SqlNodeList<>();
        ctx.forVariable().anyNameList().anyName().forEach(
            anyNameContext -> anyNameList.addNode(new AnyNameVisitor().visit(anyNameContext))
        );
        forControl.setAnyNameList(anyNameList);

        // Having both bounds selects the range form. The else-if chain is exclusive, so a range
        // header never also records a query or an EXECUTE list.
        if (ctx.initialValue != null && ctx.finalValue != null) {
            forControl.setInitialValue(new ExpressionVisitor().visit(ctx.initialValue));
            forControl.setFinalValue(new ExpressionVisitor().visit(ctx.finalValue));
            if (ctx.optByExpression() != null) {
                // The BY step is read only inside the range branch, so when there is no BY clause
                // the step is left unset.
                forControl.setFotStep(new ExpressionVisitor().visit(ctx.optByExpression().expression()));
            }

            if (ctx.REVERSE() != null) {
                forControl.setReverse(true);
            }
        } else if (ctx.selectStmt() != null) {
            forControl.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        } else if (ctx.EXECUTE() != null) {
            List<Expression> executeExpressionList = new ArrayList<>();
            ctx.expression().forEach(
                expressionContext -> executeExpressionList.add(new ExpressionVisitor().visit(expressionContext))
            );
            forControl.setExecuteExpressionList(executeExpressionList);

            if (ctx.optForUsingExpression() != null) {
                List<Expression> executeUsingExpressionList = new ArrayList<>();
                ctx.optForUsingExpression().exprList().expression().forEach(
                    expressionContext -> executeUsingExpressionList.add(new ExpressionVisitor().visit(expressionContext))
                );
                forControl.setExecuteUsingExpressionList(executeUsingExpressionList);
            }
        }
        // This check sits outside the branch chain, so the EXECUTE keyword text is stored whenever
        // the token is present, whichever branch ran above.
        if (ctx.EXECUTE() != null) {
            forControl.setExecute(ctx.EXECUTE().getText());
        }
        return defaultResult();
    }
}
