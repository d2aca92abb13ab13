/*
 * Builds a StmtReturnClause node from one return clause. It records a NEXT or QUERY marker, an
 * optional EXECUTE under QUERY, the returned value, and any USING values.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtReturnClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtReturnClauseVisitor extends AbstractVisitor<StmtReturnClause> {

    private final StmtReturnClause result = new StmtReturnClause();

    @Override
    protected StmtReturnClause defaultResult() {
        return result;
    }

    @Override
    public StmtReturnClause visitStmtReturnClause(PostgreSQLParser.StmtReturnClauseContext ctx) {
        // NEXT and QUERY are exclusive here, and EXECUTE is recorded only in the QUERY branch, so
        // an EXECUTE token alongside NEXT sets nothing.
        if (ctx.NEXT() != null) {
            result.setNext(true);
        } else if (ctx.QUERY() != null) {
            result.setQuery(true);
            if (ctx.EXECUTE() != null) {
                result.setExecute(true);
            }
        }

        // Only one value source is kept, in this priority: plain expression, then SQL expression,
        // then select statement. For example, a clause matching only a select sets selectStmt and
        // leaves the other two unset.
        if (ctx.expression() != null) {
            result.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        } else if (ctx.sqlExpression() != null) {
            result.setSqlExpression(new SqlExpressionVisitor().visit(ctx.sqlExpression()));
        } else if (ctx.selectStmt() != null) {
            result.setSelectStmt(new SelectStmtVisitor().visit(ctx.selectStmt()));
        }
        if (ctx.optForUsingExpression() != null) {
            SqlNodeList<Expression> usingList = new SqlNodeList<>();
            ctx.optForUsingExpression().exprList().expression()
                    .forEach(expressionContext -> usingList.addNode(new ExpressionVisitor().visit(expressionContext)));
            result.setUsingList(usingList);
        }
        return defaultResult();
    }
}
