/*
 * Builds a StmtAssign from an assignment statement. The target is either the text of a PARAM token
 * or a name from AnyNameVisitor, and any exprUntilRightbracket expressions are kept as well. The
 * operator is stored as text, and the right side as either an expression or a SQL expression. All
 * parts go into the visitor's single StmtAssign.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.StmtAssign;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 赋值语句
 */
public class StmtAssignVisitor extends AbstractVisitor<StmtAssign> {
    private final StmtAssign stmtAssign = new StmtAssign();

    @Override
    protected StmtAssign defaultResult() {
        return stmtAssign;
    }


    /**
     * stmtAssign : assignVar assignOperator (expression | sqlExpression) ;
     */
    @Override
    public StmtAssign visitStmtAssign(PostgreSQLParser.StmtAssignContext ctx) {
        if (ctx.assignVar().PARAM() != null) {
            stmtAssign.setAssignVarParam(ctx.assignVar().PARAM().getText());
        } else {
            stmtAssign.setAssignVarName((new AnyNameVisitor().visit(ctx.assignVar().anyName())));
        }
        // Each exprUntilRightbracket context is visited in order, so a target with two such parts
        // gets a two-element list.
        if (ctx.assignVar().exprUntilRightbracket() != null) {
            List<Expression> exprUntilRightbracket = new ArrayList<>();
            ctx.assignVar().exprUntilRightbracket().forEach(
                exprUntilRightbracketContext -> exprUntilRightbracket.add(
                    new ExpressionVisitor().visit(exprUntilRightbracketContext)));
            stmtAssign.setExprUntilRightbracket(exprUntilRightbracket);
        }
        stmtAssign.setAssignOperator(ctx.assignOperator().getText());
        // The two right-side alternatives are checked separately, so whichever is absent leaves
        // its field unset.
        if (ctx.expression() != null) {
            stmtAssign.setAssignExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.sqlExpression() != null) {
            stmtAssign.setAssignSqlExpression(new SqlExpressionVisitor().visit(ctx.sqlExpression()));
        }

        // 赋值为 ROW_COUNT 时标记为诊断信息获取
        if (ctx.expression() != null && ctx.expression().getText().equalsIgnoreCase("ROW_COUNT")) {
            // This runs only when the expression's text, which getText joins without whitespace,
            // equals ROW_COUNT ignoring case. An expression such as ROW_COUNT + 1 does not set the
            // flag.
            stmtAssign.setGetDiagnostics(true);
        }
        return defaultResult();
    }
}
