/*
 * Converts a DELETE statement into a DeleteStmt. It holds an optional WITH clause, the target
 * relation with its alias, an optional USING clause, and either a cursor name or a condition from
 * the where clause. Each clause is delegated to its own visitor, and only the target relation is
 * read unconditionally.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DeleteStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class DeleteStmtVisitor extends AbstractVisitor<DeleteStmt> {
    private final DeleteStmt deleteStmt = new DeleteStmt();

    @Override
    protected DeleteStmt defaultResult() {
        return deleteStmt;
    }

    @Override
    public DeleteStmt visitDeleteStmt(PostgreSQLParser.DeleteStmtContext ctx) {

        if (ctx.withClause() != null) {
            deleteStmt.setWithClause(new WithClauseVisitor().visit(ctx.withClause()));
        }
        deleteStmt.setRelationExprOptAlias(new RelationExprOptAliasVisitor().visit(ctx.relationExprOptAlias()));

        if (ctx.usingClause() != null) {
            deleteStmt.setUsingClause(new UsingClauseVisitor().visit(ctx.usingClause()));
        }

        // The name and condition sub-parts are checked independently, so whichever one
        // whereOrCurrentClause matched is recorded. The cursor name is stored as plain text, while
        // the condition is parsed by ConditionVisitor.
        if (ctx.whereOrCurrentClause() != null) {
            if (ctx.whereOrCurrentClause().name() != null) {
                deleteStmt.setWhereCurrentName(ctx.whereOrCurrentClause().name().getText());
            }
            if (ctx.whereOrCurrentClause().condition() != null) {
                deleteStmt.setWhereClause(new ConditionVisitor().visit(ctx.whereOrCurrentClause().condition()));
            }
        }

        return defaultResult();
    }
}
