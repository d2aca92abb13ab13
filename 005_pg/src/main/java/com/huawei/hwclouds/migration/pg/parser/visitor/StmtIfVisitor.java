/*
 * Builds a StmtIf node from an IF statement context: the first condition and its statements, then
 * any ELSIF branches, then an optional ELSE block. Every statement goes through a fresh
 * StmtVisitor, and every condition through a fresh ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.nodes.StmtIf;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class StmtIfVisitor extends AbstractVisitor<StmtIf> {

    private final StmtIf stmtIf = new StmtIf();

    @Override
    protected StmtIf defaultResult() {
        return stmtIf;
    }

    @Override
    public StmtIf visitStmtIf(PostgreSQLParser.StmtIfContext ctx) {
        stmtIf.setExprUntilThen(new ExpressionVisitor().visit(ctx.exprUntilThen()));
        List<SqlCommentNode> procStmtList = new ArrayList<>();
        // The THEN section is read without a null check, so the grammar must always supply it.
        ctx.procSect().procStmt().forEach(procStmtContext -> procStmtList.add(new StmtVisitor().visit(procStmtContext)));
        stmtIf.setProcStmtList(procStmtList);
        if (ctx.stmtElsifs() != null) {
            List<Expression> elseIfExpr = new ArrayList<>();
            List<List<SqlCommentNode>> elseIfProcStmtList = new ArrayList<>();
            // ELSIF branches are kept as two parallel lists matched by index, where condition i
            // pairs with statement section i. For example, two ELSIF branches give an elseIfExpr
            // of size 2 and an elseIfProcStmtList of size 2, with the second entry holding the
            // second branch's statements. The loop is bounded by the condition count, so it relies
            // on the grammar giving matching section counts.
            for (int i = 0; i < ctx.stmtElsifs().expression().size(); i++) {
                List<SqlCommentNode> elseIfProcStmt = new ArrayList<>();
                elseIfExpr.add(new ExpressionVisitor().visit(ctx.stmtElsifs().expression(i)));
                ctx.stmtElsifs().procSect().get(i).procStmt().forEach(procStmtContext ->
                        elseIfProcStmt.add(new StmtVisitor().visit(procStmtContext)));
                elseIfProcStmtList.add(elseIfProcStmt);
            }
            stmtIf.setElseIfExpr(elseIfExpr);
            stmtIf.setElseIfProcStmtList(elseIfProcStmtList);
        }
        if (ctx.stmtElse() != null) {
            List<SqlCommentNode> elseProcStmt = new ArrayList<>();
            ctx.stmtElse().procSect().procStmt()
                    .forEach(procStmtContext -> elseProcStmt.add(new StmtVisitor().visit(procStmtContext)));
            stmtIf.setElseProcStmtList(elseProcStmt);
        }
        return defaultResult();
    }
}
