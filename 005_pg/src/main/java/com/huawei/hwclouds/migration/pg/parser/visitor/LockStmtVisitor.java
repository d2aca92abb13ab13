/*
 * Turns a LOCK statement into a LockStmt holding the list of locked relations, the lock mode as
 * text and a NOWAIT flag.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.LockStmt;
import com.huawei.hwclouds.migration.pg.nodes.RelationExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class LockStmtVisitor extends AbstractVisitor<LockStmt> {

    private final LockStmt lockStmt = new LockStmt();


    @Override
    protected LockStmt defaultResult() {
        return lockStmt;
    }


    @Override
    public LockStmt visitLockstmt(PostgreSQLParser.LockstmtContext ctx) {
        SqlNodeList<RelationExpr> relationExprList = new SqlNodeList<>();
        // Each relation is converted by a fresh RelationExprVisitor and added in source order.
        ctx.relationExprList().relationExpr().forEach(relationExprContext -> relationExprList.addNode(new RelationExprVisitor().visit(relationExprContext)));
        lockStmt.setRelationExprList(relationExprList);

        StringBuilder sb = new StringBuilder();
        // optLock is read with no null check. The mode text joins each child's toString followed
        // by a space, so children "X" and "Y" give "X Y " with a trailing space.
        for (int i = 0; i < ctx.optLock().lockType().getChildCount(); i++) {
            sb.append(ctx.optLock().lockType().getChild(i).toString()).append(" ");
        }

        lockStmt.setLockType(sb.toString());

        if (ctx.NOWAIT() != null) {
            lockStmt.setNowait(true);
        }

        return defaultResult();
    }
}
