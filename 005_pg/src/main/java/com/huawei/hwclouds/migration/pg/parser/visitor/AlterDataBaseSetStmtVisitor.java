/*
 * Builds an AlterDataBaseSetStmt from an ALTER DATABASE SET or RESET context, taking the database
 * name as raw text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterDataBaseSetStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterDataBaseSetStmtVisitor extends AbstractVisitor<AlterDataBaseSetStmt> {
    private AlterDataBaseSetStmt alterDataBaseSetStmt = new AlterDataBaseSetStmt();

    @Override
    protected AlterDataBaseSetStmt defaultResult() {
        return alterDataBaseSetStmt;
    }

    @Override
    public AlterDataBaseSetStmt visitAlterDataBaseSetStmt(PostgreSQLParser.AlterDataBaseSetStmtContext ctx) {
        alterDataBaseSetStmt.setName(ctx.name().getText());
        // The whole statement context is passed rather than a clause child, so the SET or RESET
        // part is reached through the traversal of SetResetClauseVisitor.
        alterDataBaseSetStmt.setSetResetClause(new SetResetClauseVisitor().visit(ctx));
        return defaultResult();
    }
}
