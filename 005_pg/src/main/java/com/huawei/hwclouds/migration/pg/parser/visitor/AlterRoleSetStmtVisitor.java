/*
 * Builds an AlterRoleSetStmt for ALTER ROLE or USER with SET or RESET. It records which keyword
 * was used, the role, an optional database name and the set/reset clause.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterRoleSetStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterRoleSetStmtVisitor extends AbstractVisitor<AlterRoleSetStmt> {
    private final AlterRoleSetStmt result = new AlterRoleSetStmt();

    @Override
    protected AlterRoleSetStmt defaultResult() {
        return result;
    }
    @Override
    public AlterRoleSetStmt visitAlterrolesetstmt(PostgreSQLParser.AlterrolesetstmtContext ctx) {
        // USER is read whenever ROLE is absent, so the context must carry one of the two.
        result.setRoleOrUser(ctx.ROLE() != null ? ctx.ROLE().getText() : ctx.USER().getText());
        result.setRoleSpec(new RoleSpecVisitor().visitRoleSpec(ctx.roleSpec()));
        if (ctx.optInDatabase() != null) {
            result.setOptInDatabase(ctx.optInDatabase().name().getText());
        }
        // Like the role spec above, the clause is visited directly rather than through visit.
        result.setSetResetClause(new SetResetClauseVisitor().visitSetResetClause(ctx.setResetClause()));
        return defaultResult();
    }
}
