/*
 * Converts a fetch-statement context into a StmtFetch node, copying each optional part only if the
 * parser matched it: the direction type and count, the cursor-from word, the cursor variable, and
 * the INTO targets. Count expressions and INTO targets are built with fresh ExpressionVisitor
 * instances; the other parts are stored as raw source text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtFetch;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtFetchVisitor extends AbstractVisitor<StmtFetch> {

    private final StmtFetch result = new StmtFetch();

    @Override
    protected StmtFetch defaultResult() {
        return result;
    }

    @Override
    public StmtFetch visitStmtFetch(PostgreSQLParser.StmtFetchContext ctx) {
        if (ctx.optFetchDirection() != null) {
            if (ctx.optFetchDirection().optFetchDirectionType() != null) {
                result.setDirectionType(ctx.optFetchDirection().optFetchDirectionType().getText());
            }
            // ALL takes precedence over a count expression. When ALL is present the expression
            // branch is skipped, so at most one of directionAll and directionExpression is set,
            // and a direction type on its own sets neither.
            if (ctx.optFetchDirection().ALL() != null) {
                result.setDirectionAll(true);
            } else if (ctx.optFetchDirection().expression() != null) {
                result.setDirectionExpression(new ExpressionVisitor().visit(ctx.optFetchDirection().expression()));
            }
        }
        if (ctx.optCursorFrom() != null) {
            result.setCursorFrom(ctx.optCursorFrom().getText());
        }
        if (ctx.cursorVariable() != null) {
            result.setCursorVariable(ctx.cursorVariable().getText());
        }
        if (ctx.intoTarget() != null) {
            SqlNodeList<Expression> intoTargetList = new SqlNodeList<>();
            ctx.intoTarget().exprList().expression()
                    .forEach(expressionContext -> intoTargetList.addNode(new ExpressionVisitor()
                            .visit(expressionContext)));
            result.setIntoTargetList(intoTargetList);
        }
        return defaultResult();
    }
}
