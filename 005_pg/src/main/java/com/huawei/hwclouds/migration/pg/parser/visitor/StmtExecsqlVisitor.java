/*
 * Converts an embedded SQL statement context into a StmtExecsql node. The inner statement is
 * handed to a new StmtVisitor, and an optional returning-into clause becomes a list of target
 * expressions.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtExecsql;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtExecsqlVisitor extends AbstractVisitor<StmtExecsql> {

    private final StmtExecsql stmtExecsql = new StmtExecsql();

    @Override
    protected StmtExecsql defaultResult() {
        return stmtExecsql;
    }

    @Override
    public StmtExecsql visitStmtExecsql(PostgreSQLParser.StmtExecsqlContext ctx) {
        // The statement is converted before the INTO check, so the node gets its stmt whether or
        // not targets follow.
        stmtExecsql.setStmt(new StmtVisitor().visit(ctx.makeExecsqlStmt().stmt()));
        if (ctx.makeExecsqlStmt().optReturningClauseInto() != null) {
            SqlNodeList<Expression> intoTarget = new SqlNodeList<>();
            // Targets keep source order, one Expression per entry; for example, INTO a, b yields a
            // two-node list.
            ctx.makeExecsqlStmt().optReturningClauseInto().intoTarget().exprList().expression()
                    .forEach(expressionContext -> intoTarget.addNode(new ExpressionVisitor().visit(expressionContext)));
            stmtExecsql.setIntoTarget(intoTarget);
        }
        return defaultResult();
    }
}
