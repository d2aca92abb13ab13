/*
 * Builds a StmtRaise node from a RAISE statement context. It stores the level text, a SQLSTATE
 * flag, an optional string constant and identifier, and the extra expressions in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtRaise;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtRaiseVisitor extends AbstractVisitor<StmtRaise> {

    private final StmtRaise stmtRaise = new StmtRaise();

    @Override
    protected StmtRaise defaultResult() {
        return stmtRaise;
    }

    @Override
    public StmtRaise visitStmtRaise(PostgreSQLParser.StmtRaiseContext ctx) {
        // The level context is read unconditionally, so the grammar must always create it.
        stmtRaise.setOptStmtRaiseLevel(ctx.optStmtRaiseLevel().getText());
        if (ctx.SQLSTATE() != null) {
            stmtRaise.setSqlstate(true);
        }
        // The constant and identifier are checked separately, so both are stored if the parser
        // matched both.
        if (ctx.sConst() != null) {
            stmtRaise.setSConst(ctx.sConst().getText());
        }
        if (ctx.identifier() != null) {
            stmtRaise.setIdentifier(ctx.identifier().getText());
        }
        if (ctx.optRaiseList() != null) {
            SqlNodeList<Expression> optRaiseList = new SqlNodeList<>();
            ctx.optRaiseList().expression().forEach(expressionContext -> optRaiseList.addNode(new ExpressionVisitor().visit(expressionContext)));
            stmtRaise.setOptRaiseList(optRaiseList);
        }
        return defaultResult();
    }
}
