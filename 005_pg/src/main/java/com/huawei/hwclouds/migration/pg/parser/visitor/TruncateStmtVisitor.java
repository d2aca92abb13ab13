/*
 * Collects the tables named in a truncate statement: each relation expression is converted, in
 * source order, by its own RelationExprVisitor, and the list is stored on the TruncateStmt.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RelationExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TruncateStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class TruncateStmtVisitor extends AbstractVisitor<TruncateStmt> {

    private final TruncateStmt truncateStmt;

    public TruncateStmtVisitor() {
        truncateStmt = new TruncateStmt();
    }

    @Override
    protected TruncateStmt defaultResult() {
        return truncateStmt;
    }

    @Override
    public TruncateStmt visitTruncatestmt(PostgreSQLParser.TruncatestmtContext ctx) {

        SqlNodeList<RelationExpr> relationExprList = new SqlNodeList<>();
        // relationExprList is read without a null check, so the context must carry it; an empty
        // relation list yields an empty SqlNodeList.
        ctx.relationExprList().relationExpr()
                .forEach(relationExprContext -> relationExprList
                        .addNode(new RelationExprVisitor().visit(relationExprContext)));
        truncateStmt.setRelationExprList(relationExprList);

        return defaultResult();
    }
}
