/*
 * Builds an UpdateStmt from an UPDATE parse node. It visits the optional WITH clause, the target
 * relation, the SET list, the optional FROM clause and the optional WHERE part in that order. Each
 * part goes through a fresh child visitor, whose node is stored on the shared result.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SetClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.UpdateStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class UpdateStmtVisitor extends AbstractVisitor<UpdateStmt> {

    private final UpdateStmt updateStmt;

    public UpdateStmtVisitor() {
        updateStmt = new UpdateStmt();
    }

    @Override
    protected UpdateStmt defaultResult() {
        return updateStmt;
    }

    @Override
    public UpdateStmt visitUpdateStmt(PostgreSQLParser.UpdateStmtContext ctx) {

        if (ctx.withClause() != null) {
            updateStmt.setWithClause(new WithClauseVisitor().visit(ctx.withClause()));
        }
        // The target relation and SET list are read without null checks, so the parse tree must
        // contain both.
        updateStmt.setRelationExprOptAlias(new RelationExprOptAliasVisitor().visit(ctx.relationExprOptAlias()));

        SqlNodeList<SetClause> setClauses = new SqlNodeList<>();
        ctx.setClauseList().setClause()
                .forEach(setClauseContext -> setClauses.addNode(new SetClauseVisitor().visit(setClauseContext)));
        updateStmt.setSetClauseList(setClauses);

        if (ctx.fromClause() != null) {
            updateStmt.setFromClause(new FromClauseVisitor().visit(ctx.fromClause()));
        }

        // The cursor name (the WHERE CURRENT OF form) and the condition are checked separately;
        // whichever is present is stored and the other stays unset.
        if (ctx.whereOrCurrentClause() != null) {
            if (ctx.whereOrCurrentClause().name() != null) {
                updateStmt.setWhereCurrentName(ctx.whereOrCurrentClause().name().getText());
            }
            if (ctx.whereOrCurrentClause().condition() != null) {
                updateStmt.setWhereClause(new ConditionVisitor().visit(ctx.whereOrCurrentClause().condition()));
            }
        }

        return defaultResult();
    }
}
